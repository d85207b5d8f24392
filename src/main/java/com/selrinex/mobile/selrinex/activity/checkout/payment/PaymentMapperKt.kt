/*
 * Converts an account's saved credit card into the checkout PaymentOption model, and maps account
 * card types onto payment card types. toPaymentMethod fills both the holder name and the billing
 * address from the card's own name fields, adds the supplied email, and gets the brand from
 * toCardType.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment

import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.core.models.billing.BillingAddress
import com.selrinex.mobile.core.models.billing.CardHolderName
import com.selrinex.mobile.core.models.billing.PaymentCardType
import com.selrinex.mobile.core.models.billing.PaymentOption
import org.threeten.bp.YearMonth

/**
 * Several arguments are positional, so their order must match PaymentOption's constructor. The id
 * passes through a string template, so any id type becomes its string form, and countryCode is
 * always US whatever the card holds.
 */
internal fun AccountCreditCard.toPaymentMethod(
    email: String,
) = PaymentOption(
    accountHolderName = CardHolderName(
        firstName = nameFirst,
        lastName = nameLast,
    ),
    billingAddress = BillingAddress(
        name = CardHolderName(
            firstName = nameFirst,
            lastName = nameLast,
        ),
        email = email,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        city = city,
        state = state,
        postalCode = zipCode,
        countryCode = "US"
    ),
    lastFourDigits,
    cardType = cardType.toCardType(),
    securityCode,
    isPrimary,
    expiryDate = expirationDate,
    null,
    "$id",
    null,
    true,
    cardAuthToken,
)

fun CardType.toCardType(): PaymentCardType? {
    return when (this) {
        CardType.MASTER_CARD -> PaymentCardType.Mastercard
        CardType.SELRINEX_CREDIT_CARD -> PaymentCardType.SelrinexCreditCard
        CardType.SELRINEX_MASTER_CARD -> PaymentCardType.SelrinexMasterCard
        CardType.VISA -> PaymentCardType.Visa
        CardType.AMERICAN_EXPRESS -> PaymentCardType.AmericanExpress
        CardType.DISCOVER -> PaymentCardType.Discover
        // ALLIANCE and UNKNOWN have no payment type and map to null, which getCardIconResource
        // turns into icon resource 0.
        CardType.ALLIANCE -> null
        CardType.UNKNOWN -> null
    }
}
