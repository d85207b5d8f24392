/*
 * Turns dialog button choices into listener calls: cancel reports false, confirm reports true.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment

class PaymentDialogActions(
    private var listener: CheckoutPaymentStateListener
) {
    fun cancel() = listener.onStateChanged(false)
    fun confirm() = listener.onStateChanged(true)
}
