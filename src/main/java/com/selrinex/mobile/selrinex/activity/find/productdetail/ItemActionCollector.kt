/*
 * Collector for the item action flow that passes each emitted value to the activity's item action
 * handler together with the theme scope.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import com.selrinex.mobile.selrinex.activity.find.viewmodel.ItemActionViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class ItemActionCollector(
    private val activity: ProductDetailActivity,
    private val scope: AdsThemeScope
) : FlowCollector<ItemActionViewModel> {
    override suspend fun emit(value: ItemActionViewModel) {
        this.emitState(value)
    }

    suspend fun emitState(value: ItemActionViewModel) {
        // The activity is passed in two argument positions, once as the target and once again as
        // the fourth argument.
        ProductDetailActivity.handleItemAction(
            this.activity,
            value,
            this.scope,
            this.activity
        )
    }
}
