/*
 * Shows the product info card with 16dp padding, and only when the view model has product info.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel2
import productinfo.ProductDetailInfoCard

class ProductDetailInfoContent(
    private val viewModel: ProductDetailViewModel2,
    private val themeScope: AdsThemeScope,
) {
    @Composable
    fun Content() {
        val productInfo = viewModel.productInfo()
        // When productInfo is null, nothing is composed, so the space stays empty until a later
        // recomposition reads a non-null value.
        if (productInfo != null) {
            ProductDetailInfoCard(
                themeScope = themeScope,
                productInfo = productInfo,
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
