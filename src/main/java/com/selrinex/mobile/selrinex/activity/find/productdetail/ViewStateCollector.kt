/*
 * Collector for the view state flow that passes each emitted view model, along with the theme
 * scope, to the activity for rendering.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel2
import kotlinx.coroutines.flow.FlowCollector
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class ViewStateCollector(
    private val activity: ProductDetailActivity,
    private val scope: AdsThemeScope
) : FlowCollector<ProductDetailViewModel2> {
    override suspend fun emit(value: ProductDetailViewModel2) {
        this.emitViewState(value)
    }

    /**
     * Runs once for each emission, in flow order, so each render finishes before the next state is
     * handled.
     */
    suspend fun emitViewState(viewState: ProductDetailViewModel2) {
        ProductDetailActivity.renderViewState(this.activity, viewState, this.scope)
    }
}
