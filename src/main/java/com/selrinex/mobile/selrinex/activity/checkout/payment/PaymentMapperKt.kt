package com.selrinex.mobile.selrinex.activity.checkout.payment

import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.accounts.payments.api.models.domain.CreditCard
import com.selrinex.mobile.core.models.billing.BillingAddress
import com.selrinex.mobile.core.models.billing.CardHolderName
import com.selrinex.mobile.core.models.billing.PaymentCardType
import com.selrinex.mobile.core.models.billing.PaymentOption
import org.threeten.bp.YearMonth

/**
 * Maps a saved card into a checkout payment option; country is always fixed to "US" and the card
 * id is passed on as a string.
 */
internal fun CreditCard.toPaymentMethod(
    email: String,
) = PaymentOption(
    accountHolderName = CardHolderName(
        firstName = cardHFirstName,
        lastName = cardHLastName,
    ),
    address = BillingAddress(
        name = CardHolderName(
            firstName = cardHFirstName,
            lastName = cardHLastName,
        ),
        email = email,
        addressLine1 = address1,
        addressLine2 = address2,
        city = city,
        state = state,
        postalCode = zipCode,
        countryCode = "US"
    ),
    lastFour,
    cardType = cardType.toCardType(),
    cardReference,
    primaryPayment,
    expiryDate = YearMonth.from(expDt),
    exp2Dt?.let { YearMonth.from(it) },
    "$id",
    null,
    true,
    cardCv,
)

/**
 * ALLIANCE and UNKNOWN have no checkout card type, so callers must handle a null result.
 */
fun CardType.toCardType(): PaymentCardType? {
    return when (this) {
        CardType.MASTER_CARD -> PaymentCardType.Mastercard
        CardType.SELRINEX_CREDIT_CARD -> PaymentCardType.SelrinexCreditCard
        CardType.SELRINEX_MASTER_CARD -> PaymentCardType.SelrinexMasterCard
        CardType.VISA -> PaymentCardType.Visa
        CardType.AMERICAN_EXPRESS -> PaymentCardType.AmericanExpress
        CardType.DISCOVER -> PaymentCardType.Discover
        CardType.ALLIANCE -> null
        CardType.UNKNOWN -> null
    }
}
