/*
 * Function object that the carousel invokes with a product and its stepper control state; it asks
 * the held activity to update that product's entry.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import com.selrinex.mobile.core.design.widget.stepperview.ControlState
import com.selrinex.mobile.product.model.fulldetails.ProductFullDetails

internal class EntryUpdateReference(private val activity: ProductDetailActivity) :
    (ProductFullDetails, ControlState) -> Unit {
    override fun invoke(product: ProductFullDetails, state: ControlState) {
        this.onEntryUpdated(product, state)
    }

    fun onEntryUpdated(product: ProductFullDetails, state: ControlState) {
        ProductDetailActivity.updateEntry(this.activity, product, state)
    }
}
