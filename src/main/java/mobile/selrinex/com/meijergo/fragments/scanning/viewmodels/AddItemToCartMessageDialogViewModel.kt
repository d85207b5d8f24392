/*
 * Gives a dialog the title and message of an AddItemToCartMessage; confirming only reports a
 * dismissal through the callback supplied at construction.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels

import mobile.selrinex.com.meijergo.fragments.scanning.AddItemToCartMessageDialogCallback
import mobile.selrinex.com.meijergo.service.datamodels.AddItemToCartMessage

class AddItemToCartMessageDialogViewModel(
    val addItemToCartMessage: AddItemToCartMessage,
    private val callbackProduct: AddItemToCartMessageDialogCallback
) {
    fun getTitle(): String = addItemToCartMessage.title
    fun getMessage(): String = addItemToCartMessage.message

    fun onConfirmationClicked() {
        callbackProduct.onDismiss()
    }
}
