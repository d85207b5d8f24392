/*
 * Requests the payment screen sends: load cards, or select one by id.
 */
package mobile.selrinex.com.mfuel.fragments.payment.viewmodel

sealed class PaymentAction {
    data class CardSelectedAction(val id: Int): PaymentAction()

    object FetchCreditCards: PaymentAction()
}
