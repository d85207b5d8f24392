/*
 * Serves as the body passed to launch when the payment sheet submits: it runs onDismiss, then
 * dispatches a Submit action carrying the payload to the view model.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel
import paymentform.SubmitPayload
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body executed when the payment sheet submits, closing the sheet and
 * forwarding the payment details to the view model.
 */
internal class SheetSubmitCoroutine(
    private val onDismiss: () -> Unit,
    private val viewModel: CheckoutPaymentOptionsViewModel,
    private val payload: SubmitPayload,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Dismissal runs before the dispatch, so the dismiss callback always precedes submit
        // handling in the view model.
        onDismiss()
        viewModel.dispatch(CheckoutPaymentOptionsViewModel.PaymentOptionsAction.Submit(payload))
    }
}
