/*
 * Forwards an acknowledgement to the listener given at construction and keeps no state of its own.
 */
package mobile.selrinex.com.meijergo.fragments.checkout.viewmodels

class RetrieveCartItemsViewModel(
    private val listener: RetrieveCartItemsListener
) {

    fun onAcknowledged() {
        listener.onItemsAcknowledged()
    }

    interface RetrieveCartItemsListener {
        fun onItemsAcknowledged()
    }
}
