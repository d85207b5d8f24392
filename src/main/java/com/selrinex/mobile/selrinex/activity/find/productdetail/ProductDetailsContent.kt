/*
 * Maps the view model's phase, details and enabled flag onto the shared product details section.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.compose.runtime.Composable
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel2
import details.ProductDetailsSection
import status.ProductStatus
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class ProductDetailsContent(
    private val scope: AdsThemeScope,
    private val viewModel: ProductDetailViewModel2
) {

    @Composable
    fun composeProductDetails() {
        // The phase is read twice, so Loading and Selecting each set one flag, and any other phase
        // leaves both false.
        ProductDetailsSection.show(
            scope = scope,
            isLoading = viewModel.phase() == ProductStatus.Phase.Loading,
            isSelectionState = viewModel.phase() == ProductStatus.Phase.Selecting,
            productFullDetails = viewModel.fullDetails(),
            isEnabled = viewModel.isEnabled()
        )
    }
}
