/*
 * A state reducer that sets cartId to the cart code of the checkout state's current cart; it
 * changes no card field.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutState

private class ApplyCardType(private val checkoutState: CheckoutState) :
    (BillingDetailsViewModel.BillingDetailsViewState) -> BillingDetailsViewModel.BillingDetailsViewState {
    override fun invoke(oldState: BillingDetailsViewModel.BillingDetailsViewState): BillingDetailsViewModel.BillingDetailsViewState {
        // If cart.value is null, cartId becomes null rather than keeping its old value.
        return oldState.copy(
            cartId = checkoutState.cart.value?.cartCode,
        )
    }
}
