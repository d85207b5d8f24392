/*
 * Draws a section that invites the shopper to write a review. Its button either opens the review
 * form or starts sign-in. drawContent lays out a divider, a description paragraph and the primary
 * call to action, whose click calls submitReview. That method takes the product code from the
 * activity, and the rating action link and origin from the view model, to build the navigation
 * data. The activity and view model are held for the life of this object and are read only when
 * the button is clicked.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.android_acres_library.atomic_providers.label.Read
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel
import com.selrinex.mobile.reviews.ux.productreview.CallToActionPrimary
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import androidx.compose.ui.semantics.heading
import navigation.ReviewsNavigation
import res.Strings
import reviews.ShowReviewActionLinkData
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

class WriteReviewContent(
    private val adsTheme: AdsThemeScope,
    private val activity: ProductDetailActivity,
    private val viewModel: ProductDetailViewModel
) {
    /**
     * Forwards the column's semantics receiver to s_2.w; it is called only from the semantics
     * block in drawContent.
     */
    private fun markSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }

    // Signed-out users are sent to sign in instead of the review form.
    private fun submitReview(activity: ProductDetailActivity, viewModel: ProductDetailViewModel) {
        if (activity.userManager.isSignedIn()) {
            // Goes through the activity's launcher, unlike the full-reviews button, which calls
            // startActivity directly. viewModel.reviewStatistics must hold at least one entry,
            // because first() throws when the list is empty.
            activity.launcher.launch(
                ReviewsNavigation.writeReviewIntent(
                    activity,
                    ShowReviewActionLinkData(
                        productCode = activity.getProduct().code,
                        ratingActionLink = viewModel.reviewStatistics.first().ratingActionLink,
                        from = viewModel.origin
                    )
                )
            )
        } else {
            activity.onSignIn()
        }
    }

    @Composable
    fun drawContent() {
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(adsTheme.colors.background.base)
                .semantics(mergeDescendants = false) { markSemantics(this) },
            verticalArrangement = Arrangement.Top
        ) {
            Divider(
                color = adsTheme.colors.divider.base
            )
            adsTheme.Read(
                label = SnackbarConfig.Label(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    textStyle = adsTheme.typography.primary.paragraph
                ),
                text = stringResource(id = Strings.WRITE_REVIEW_DESCRIPTION)
            )
            adsTheme.CallToActionPrimary(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) { submitReview(activity, viewModel) }
        }
    }
}
