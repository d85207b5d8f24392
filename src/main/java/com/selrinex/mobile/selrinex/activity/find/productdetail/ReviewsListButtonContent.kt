/*
 * Draws the button that opens the full list of reviews for the current product. drawContent takes
 * the caller's AssembleScope for the default button size and fills the button with
 * ButtonLabelContent. A click calls openFullReviews, which builds the navigation data from the
 * activity's product and the view model.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsButton
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel
import com.selrinex.mobile.android_acres_library.assemble.AssembleScope
import navigation.ReviewsNavigation
import reviews.ShowFullReviewsData
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

class ReviewsListButtonContent(
    private val adsTheme: AdsThemeScope,
    private val activity: ProductDetailActivity,
    private val viewModel: ProductDetailViewModel
) {
    private fun openFullReviews(activity: ProductDetailActivity, viewModel: ProductDetailViewModel) {
        // Started with startActivity, so no result comes back here. reviewStatistics must be
        // non-empty, because first() throws otherwise.
        activity.startActivity(
            ReviewsNavigation.fullReviewsIntent(
                activity,
                ShowFullReviewsData(
                    productCode = activity.getProduct().code,
                    from = viewModel.origin,
                    ratingActionLink = viewModel.reviewStatistics.first().ratingActionLink
                )
            )
        )
    }

    @Composable
    fun drawContent(assemble: AssembleScope) {
        adsTheme.AdsButton(
            size = assemble.defaults.button.copy(modifier = Modifier),
            onClick = {
                openFullReviews(activity, viewModel)
            }
        ) {
            ButtonLabelContent(adsTheme).drawContent(this)
        }
    }
}
