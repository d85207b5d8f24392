/*
 * Connects a payment section in a sheet to the payment method state: pay-now runs onDismiss, and
 * add-payment submits the chosen method for the current order. The add-payment handler is built by
 * fixing the state and step state onto submitPaymentMethod, leaving only the method string to be
 * supplied by the section.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.selrinex.mobile.accounts.ux.payments.PaymentMethodState
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel
import com.selrinex.mobile.singlepagecheckout.payment.PaymentSection

/**
 * Renders the contents of the payment sheet through [PaymentSection], forwarding
 * dismissal and submission events.
 */
internal class PaymentSheetContent(
    private val theme: AdsThemeScope,
    private val details: PaymentMethodState.Details,
    private val onDismiss: () -> Unit,
    private val paymentMethodState: PaymentMethodState,
    private val stepState: CheckoutPaymentOptionsViewModel.PaymentStepState,
) {

    @Composable
    fun ColumnScope.renderContent() {
        // The section is always enabled; its leading icon and title come straight from details.
        PaymentSection(
            theme = theme,
            enabled = true,
            leadingIcon = details.url,
            title = details.title,
            onPayNow = { runCallback(onDismiss) },
            onAddPayment = ::submitPaymentMethod.curried(
                paymentMethodState,
                stepState,
            ),
        )
    }

    private fun runCallback(callback: () -> Unit) {
        callback()
    }

    /**
     * Sends a Submit action carrying the method string and the order id read from stepState at
     * click time, not when the content was composed.
     */
    private fun submitPaymentMethod(
        state: PaymentMethodState,
        stepState: CheckoutPaymentOptionsViewModel.PaymentStepState,
        method: String,
    ) {
        state.dispatch(
            PaymentMethodState.Action.Submit(
                data = method,
                orderId = stepState.orderId(),
            ),
        )
    }

    /**
     * Fixes the first two arguments of a three-argument function, e.g. f(a, b, x) becomes { x ->
     * f(a, b, x) }, turning submitPaymentMethod into a one-argument callback.
     */
    private fun <P1, P2, P3, R> ((P1, P2, P3) -> R).curried(p1: P1, p2: P2): (P3) -> R =
        { p3 -> this(p1, p2, p3) }
}
