/*
 * Reducer that puts the chosen delivery address into orderDetails and passes the caller's changed
 * flag through. It sets addressChanged when the address differs from the one on the cart.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2

internal class SetAddress(
    private val address: DeliveryAddress,
    private val changed: Boolean
) : (State2) -> State2 {
    override fun invoke(oldState: State2): State2 {
       // With no cart this is null, so any address counts as changed. The comparison uses equals
       // through !=.
       val cartAddress = oldState.cart?.deliveryAddress
        return oldState.copy(
            orderDetails = oldState.orderDetails?.copy(deliveryAddress = address,),
            addressChanged = address != cartAddress,
            changed = changed
        )
    }
}
