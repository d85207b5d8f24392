/*
 * Callback through which the checkout message view model asks to start checkout.
 */
package mobile.selrinex.com.meijergo.fragments.scanning

interface CheckoutMessageDialogCallback {
    fun onStartCheckout()
}
