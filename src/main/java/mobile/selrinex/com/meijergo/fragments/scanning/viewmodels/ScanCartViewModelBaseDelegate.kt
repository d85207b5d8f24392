/*
 * Checkout-start and scanner-disable callbacks, extended by CartViewModelDelegate; disabled
 * defaults to false.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels

interface ScanCartViewModelBaseDelegate {
    fun onStartCheckout()
    fun onDisableScanner(disabled: Boolean = false)
}
