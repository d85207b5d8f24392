/*
 * Draws the rating summary row for a product that has reviews. The row shows stars filled to the
 * given rating, the formatted average as emphasized primary text, and the review count as a
 * secondary caption. The rating and count are fixed at construction, so a changed value needs a
 * new instance to show.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.android_acres_library.atomic_providers.label.Read
import com.selrinex.mobile.reviews.ux.productreview.formatRating
import com.selrinex.mobile.ui.common.ProductDetailRatingStars
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel
import res.Plurals
import res.Strings
import textui.resolveText
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

class ReviewsSummaryContent(
    private val adsTheme: AdsThemeScope,
    private val rating: Double,
    private val reviewCount: Int
) {
    @Composable
    fun drawContent() {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No spacer precedes the average text, so it sits directly after the stars. The only
            // 8.dp gap separates the average from the count.
            adsTheme.ProductDetailRatingStars(rating = rating, iconSize = 22.dp)
            adsTheme.Read(
                label = SnackbarConfig.Label(
                    color = adsTheme.colors.textPrimary,
                    textStyle = adsTheme.typography.primary.emphasis
                ),
                text = resolveText(AlertDialogModel.ofString(Strings.AVERAGE_RATING_DESCRIPTION, formatRating(rating)))
            )

            Spacer(modifier = Modifier.width(8.dp))

            adsTheme.Read(
                label = SnackbarConfig.Label(
                    color = adsTheme.colors.textSecondary,
                    textStyle = adsTheme.typography.secondary.caption
                ),
                text = resolveText(AlertDialogModel.ofPlural(Plurals.REVIEW_COUNT_DESCRIPTION, reviewCount))
            )
        }
    }
}
