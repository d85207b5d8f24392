/*
 * A state reducer that asks SaveCardDecorator whether a card can be added during checkout, based
 * on the payment options and the state's current user flow. It stores that flag and also posts the
 * resulting state to the view model as a SetSaveCardFields event.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import com.selrinex.mobile.selrinex.activity.checkout.payment.PaymentOptions

private class ApplyPaymentResult(
    private val paymentOptions: PaymentOptions,
    private val viewModel: BillingDetailsViewModel
) : (BillingDetailsViewModel.BillingDetailsViewState) -> BillingDetailsViewModel.BillingDetailsViewState {
    override fun invoke(oldState: BillingDetailsViewModel.BillingDetailsViewState): BillingDetailsViewModel.BillingDetailsViewState {
        // The flow is read from oldState, so whatever userFlow was set earlier decides the
        // outcome.
        val saveCardDecorator = SaveCardDecorator.create(paymentOptions, oldState.userFlow)
        val updated = oldState.copy(
            canAddCardInCheckout = saveCardDecorator.canAddCardInCheckout
        )

        // The posted event carries the same updated state that this call returns.
        viewModel.events.postValue(BillingDetailsViewModel.Event.SetSaveCardFields(updated))

        return updated
    }
}
