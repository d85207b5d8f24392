/*
 * Turns an optional credit card into display values: id, last four digits, a label string resource
 * and an icon drawable. Each value is computed once, at construction. A null card gives id 0, an
 * empty lastFour, cardText 0 and the add-payment icon. Each listed card type maps to its own
 * label, while the icon mapping lets some types share an image.
 */
package mobile.selrinex.com.mfuel.fragments.payment.decorators

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.fragments.payment.models.CreditCard

data class CreditCardDecorator(val creditCard: CreditCard? = null) {

    val id: Int = creditCard?.id ?: 0
    val lastFour: String = creditCard?.lastFour ?: ""

    @StringRes
    val cardText: Int = when (creditCard?.cardType) {
        CreditCard.CardType.MASTERCARD -> R.string.mastercard
        CreditCard.CardType.VISA -> R.string.visa_card
        CreditCard.CardType.AMEX -> R.string.amex_card
        CreditCard.CardType.SELRINEX_MASTERCARD -> R.string.selrinex_mastercard
        CreditCard.CardType.DISCOVER -> R.string.discover_card
        CreditCard.CardType.ALLIANCE -> R.string.alliance_card
        CreditCard.CardType.UNKNOWN_CREDIT -> R.string.credit_card
        else -> 0
    }

    @DrawableRes
    val cardIcon: Int = when (creditCard?.cardType) {
        CreditCard.CardType.MASTERCARD -> R.drawable.ic_mastercard
        CreditCard.CardType.VISA -> R.drawable.ic_visa
        CreditCard.CardType.AMEX -> R.drawable.ic_american_express
        // Some types share an icon but keep their own label: Selrinex Mastercard shows the
        // Mastercard icon, Alliance the Visa one.
        CreditCard.CardType.SELRINEX_MASTERCARD -> R.drawable.ic_mastercard
        CreditCard.CardType.DISCOVER -> R.drawable.ic_discover
        CreditCard.CardType.ALLIANCE -> R.drawable.ic_visa
        CreditCard.CardType.UNKNOWN_CREDIT -> R.drawable.ic_credit_card
        else -> R.drawable.ic_add_payment_credit_card
    }
}
