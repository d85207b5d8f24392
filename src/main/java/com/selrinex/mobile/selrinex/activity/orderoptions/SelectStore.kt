/*
 * Reducer applied when a store is chosen. It wraps the store details into orderDetails through
 * StoreDecorator and records the caller's changed flag. It flags pickup as selected only when the
 * cart already has a non-blank delivery mode at the same store.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.selrinex.activity.checkout.review.StoreDecorator
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2
import com.selrinex.mobile.models.StoreDetails

internal class SelectStore(
    private val details: StoreDetails,
    private val changed: Boolean
) : (State2) -> State2 {
    override fun invoke(oldState: State2): State2 {
        val cartStatus = oldState.cart
        // the cart already has a delivery mode set at this same store
        val cartInPickup = cartStatus?.deliveryMode?.code?.isNotBlank() == true && details.storeId == cartStatus?.pointOfService?.storeId
        return oldState.copy(
            orderDetails = oldState.orderDetails?.copy(
                store = StoreDecorator.fromStoreDetails(details)
            ),
            isPickupSelected = cartInPickup,
            changed = changed,
        )
    }
}
