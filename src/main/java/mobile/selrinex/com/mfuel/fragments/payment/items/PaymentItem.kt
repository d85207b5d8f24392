/*
 * Represents one selectable card row; tapping it sends a CardSelectedAction carrying the
 * decorator's id to the supplied callback.
 */
package mobile.selrinex.com.mfuel.fragments.payment.items

import android.view.View
import mobile.selrinex.com.mfuel.fragments.payment.decorators.CreditCardDecorator
import mobile.selrinex.com.mfuel.fragments.payment.viewmodel.PaymentAction

data class PaymentItem(
    var decorator: CreditCardDecorator,
    val isPreferred: Boolean,
    val callback: (callback: PaymentAction.CardSelectedAction) -> Unit)
{
    /**
     * Computed once at construction, so changing which card is preferred needs a new PaymentItem.
     */
    val checkVisibility = if (isPreferred) View.VISIBLE else View.GONE

    fun onPaymentTapped() {
        callback(PaymentAction.CardSelectedAction(decorator.id))
    }
}
