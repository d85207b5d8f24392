/*
 * Callback the add-to-cart message view model uses to close its dialog.
 */
package mobile.selrinex.com.meijergo.fragments.scanning

interface AddItemToCartMessageDialogCallback {
    fun onDismiss()
}
