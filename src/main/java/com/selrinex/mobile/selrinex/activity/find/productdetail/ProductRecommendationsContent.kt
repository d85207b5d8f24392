/*
 * Builds the recommendations carousel from view model state and wires its click, retry and
 * quantity-update callbacks back to the activity.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailAction
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel2
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class ProductRecommendationsContent(
    private val scope: AdsThemeScope,
    private val viewModel: ProductDetailViewModel2,
    private val activity: ProductDetailActivity
) {

    @Composable
    fun composeProductRecommendations() {
        // A null recommendations list is passed as an empty list, so the carousel never receives
        // null products.
        RecommendationsCarousel.show(
            scope = scope,
            recommendationsTitleText = AppStrings.recommendationsTitle,
            state = viewModel.recommendationsState(),
            productDetails = viewModel.recommendations().orEmpty(),
            onProductClick = remember(activity) { ProductClickReference(activity) },
            onRetry = { onRecommendationsRetry(activity) },
            onEntryUpdate = remember(activity) { EntryUpdateReference(activity) }
        )
    }

    /**
     * The retry request is taken fresh from the activity each time, so the action always carries
     * the activity's current recommendations request.
     */
    private fun onRecommendationsRetry(activity: ProductDetailActivity) {
        ProductDetailActivity.viewModelOf(activity).onAction(
            ProductDetailAction.RetryRecommendations(ProductDetailActivity.recommendationsRequestOf(activity))
        )
    }
}
