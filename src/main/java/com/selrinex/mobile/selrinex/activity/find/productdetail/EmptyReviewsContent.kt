/*
 * Renders the rating row for a product with no reviews: empty rating stars followed by a caption
 * saying there are no reviews yet. The class holds only the theme, and its single composable must
 * be called from within a composition.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.android_acres_library.atomic_providers.label.Read
import com.selrinex.mobile.ui.common.ProductDetailRatingStars
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import res.Strings
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

class EmptyReviewsContent(
    private val adsTheme: AdsThemeScope
) {
    @Composable
    fun drawContent() {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 0.0 rating draws the stars unfilled. The 22.dp size matches the summary row,
            // so the empty and populated states line up.
            adsTheme.ProductDetailRatingStars(rating = 0.0, iconSize = 22.dp)
            Spacer(modifier = Modifier.width(8.dp))
            adsTheme.Read(
                label = SnackbarConfig.Label(textStyle = adsTheme.typography.secondary.caption),
                text = stringResource(id = Strings.NO_REVIEWS_YET)
            )
        }
    }
}
