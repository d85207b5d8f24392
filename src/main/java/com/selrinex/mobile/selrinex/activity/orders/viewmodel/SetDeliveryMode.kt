/*
 * A reducer built with a delivery mode, a note and a pickup person name. It writes all three into
 * the state together and leaves the other fields as they were.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

class SetDeliveryMode(
    private val mode: DeliveryMode,
    private val deliveryNote: String,
    private val pickupPersonName: String,
) : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState): ViewState {
        return oldState.copy(
            deliveryMode = mode,
            deliveryNote = deliveryNote,
            pickupPersonName = pickupPersonName
        )
    }
}
