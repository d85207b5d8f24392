/*
 * Handles a checkout button click by starting checkout through the callback and then logging an
 * analytics action.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels

import mobile.selrinex.com.meijergo.fragments.scanning.CheckoutMessageDialogCallback
import mobile.selrinex.com.meijergo.managers.AnalyticsManager

class CheckoutMessageDialogViewModel(
    val callback: CheckoutMessageDialogCallback,
    val analyticsManager: AnalyticsManager,
) {
    fun onCheckoutButtonClicked() {
        // Checkout starts before the analytics event is tracked.
        callback.onStartCheckout()
        analyticsManager.trackAction("event: shop and scan checkout QR barcode")
    }
}
