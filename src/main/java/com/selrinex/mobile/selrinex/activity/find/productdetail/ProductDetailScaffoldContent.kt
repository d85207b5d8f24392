/*
 * Composes the location panel for the product-detail screen inside AdsTheme, and that theme's
 * scope is passed down as themeScope. The feature manager's ItemLocation flag decides whether the
 * panel shows a toggle, and the view model reports whether location is available. The panel's
 * trailing callback opens an item-location bottom dialog.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import com.selrinex.mobile.android_acres_library.theme.AdsTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.featureflag.FeatureFlag
import com.selrinex.mobile.selrinex.activity.find.fragment.ItemLocationInfoBottomDialogFragment
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel2
import com.selrinex.mobile.ui.products.model.ProductDetailState
import dialogs.BottomDialogs

class ProductDetailScaffoldContent(
    private val state: ProductDetailState,
    private val activity: ProductDetailActivity,
    private val viewModel: ProductDetailViewModel2,
) {
    @Composable
    fun Content() {
        AdsTheme {
            // Both flags are read on every recomposition, so a change in the flag or in location
            // availability takes effect on the next recomposition.
            ProductDetailLocationPanel(
                themeScope = this,
                state = state,
                showItemLocationToggle = activity.featureManager.isEnabled(FeatureFlag.ProductDetail.ItemLocation),
                isLocationAvailable = viewModel.isLocationAvailable(),
                modifier = Modifier.padding(16.dp),
            ) {
                showItemLocationInfo(activity)
            }
        }
    }

    private fun showItemLocationInfo(activity: ProductDetailActivity) {
        val fragment = ItemLocationInfoBottomDialogFragment()
        // Each tap creates a new fragment, and the dialog is shown under the "item_location_info"
        // tag.
        BottomDialogs.show(fragment, activity, "item_location_info")
    }
}
