/*
 * Maps payment data between the API model and the core billing model. toBillingInfo turns
 * PaymentDetails into a PaymentOption, using blank names, a "US" country and null dates where
 * input is missing or unparsable. toCreateRequest turns a PaymentOption into a create request.
 * applyCachedCvv carries a locally held CVV across a refresh of the option.
 */
package com.selrinex.mobile.digitalshopping.api.payment.model

import com.selrinex.mobile.core.models.billing.BillingAddress
import com.selrinex.mobile.core.models.billing.CardHolderName
import com.selrinex.mobile.core.models.billing.PaymentCardType
import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.digitalshopping.api.cart.model.PaymentDetailsCreateRequest
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

// Keeps the cached CVV when the updated option still carries the same auth token.
internal fun applyCachedCvv(cached: PaymentOption?, updated: PaymentOption?): PaymentOption? {
    // With no cached option, updated is returned as is. If updated is null, cached is returned.
    // Matching auth tokens return updated with the cached CVV, and differing tokens return updated
    // unchanged. Two null tokens count as matching.
    val result = if (cached != null) {
        when {
            updated != null && cached.authToken == updated.authToken -> {
                updated.copy(cardCvNumber = cached.cardCvNumber).also {
                    println("USING CACHED CVV FOR UPDATED TOKEN")
                }
            }
            updated == null -> cached
            else -> updated
        }
    } else {
        updated
    }

    return result
}

internal fun PaymentDetails.toBillingInfo(): PaymentOption {
    val cardHolder = CardHolderName(accountHolderName ?: "", "")

    val billingName = CardHolderName(
        billingAddress?.firstName ?: "", billingAddress?.lastName ?: ""
    )
    val cardAddress = BillingAddress(
        name = billingName,
        email = billingAddress?.email,
        addressLine1 = billingAddress?.line1,
        addressLine2 = billingAddress?.line2,
        city = billingAddress?.town,
        state = billingAddress?.region?.isoCodeShort,
        postalCode = billingAddress?.postalCode,
        countryCode = billingAddress?.country?.isoCode ?: "US"
    )

    val cardNum = cardNumber

    // Matches on the name without underscores; a null cardType, or one with no PaymentCardType entry, gives null.
    val cardType = PaymentCardType.values().associateBy { it.name.lowercase() }[this.cardType?.name?.replace("_", "")?.lowercase()]

    // Years are padded to four digits in the 2000s, e.g. "25" becomes "2025".
    val expDate = runCatching {
        // A one-digit year such as "7" becomes "007" then "2007", and month "3" becomes "03",
        // giving "2007-03". A null year or month is rendered as the text "null", so parsing fails
        // and the date is null.
        YearMonth.parse("${(expiryYear?.padStart(3, '0')?.padStart(4, '2'))}-" +
                expiryMonth?.padStart(2, '0')
        )
    }.also {
        if (it.isFailure) {
            Timber.e(it.exceptionOrNull())
        }
    }.getOrNull()
    val stDate = runCatching {
        YearMonth.parse("${(startYear?.padStart(3, '0')?.padStart(4, '2'))}-" +
                startMonth?.padStart(2, '0')
        )
    }.also {
        if (it.isFailure) {
            Timber.e(it.exceptionOrNull())
        }
    }.getOrNull()
    return PaymentOption(
        accountHolderName = cardHolder,
        billingAddress = cardAddress,
        cardNumber = cardNum,
        cardType = cardType,
        cardCvNumber = null,
        defaultPayment = isDefaultPayment,
        expiryDate = expDate,
        startDate = stDate,
        id = id,
        issueNumber = issueNumber,
        saved = isSaved,
        authToken = subscriptionId,
    )
}

internal fun PaymentOption.toCreateRequest(): PaymentDetailsCreateRequest {
    // Missing strings become "" rather than null, except billToStreet2, which keeps a null line2.
    return PaymentDetailsCreateRequest(
        cardCardType = cardType?.name ?: "",
        selrinexMaskedAccountNumber = cardNumber?: "",
        cardCvNumber = cardCvNumber ?: "",
        cardExpirationMonth = expiryDate!!.format(DateTimeFormatter.ofPattern("MM")),
        cardExpirationYear = expiryDate!!.format(DateTimeFormatter.ofPattern("yy")),
        authToken = authToken ?: "",
        ccAuthReplyAuthorizationCode = "0",
        billToFirstName = billingAddress?.name?.firstName ?: "",
        billToLastName = billingAddress?.name?.lastName ?: "",
        billToEmail = billingAddress?.email ?: "",
        billToStreet1 = billingAddress?.addressLine1 ?: "",
        billToStreet2 = billingAddress?.addressLine2,
        billToCity = billingAddress?.city ?: "",
        billToState = billingAddress?.state ?: "",
        billToPostalCode = billingAddress?.postalCode ?: "",
        billToCountry = billingAddress?.countryCode ?: ""
    )
}
