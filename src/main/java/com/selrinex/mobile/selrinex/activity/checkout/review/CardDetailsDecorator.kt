/*
 * Builds the display model for the checkout review's payment card from a validated payment option.
 * fromValidation pulls the card description, expiry text and id from the option when present, and
 * sets the error text only when the validation reported errors.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.selrinex.R

data class CardDetailsDecorator(
    val id: String? = null,
    val description: FormattedString? = null,
    val expiration: FormattedString? = null,
    val error: FormattedString? = null
) {
    companion object {
        fun fromValidation(validation: Validation<PaymentOption?>): CardDetailsDecorator {
            val payment = validation.value
            // The description exists only when a payment option is present; a missing brand falls
            // back to "Card" and a missing card number to an empty string.
            val description = payment?.let {
                FormattedString.format(
                    resId = R.string.format_checkout_card_description,
                    payment.cardType?.brand ?: "Card",
                    payment.cardNumber ?: ""
                )
            }
            // Null when there is no payment option or it has no expiry date, so the expiry line
            // can be absent while the description is shown.
            val expiration = validation.value?.expiryDate?.let {
                FormattedString.format(
                    resId = R.string.format_checkout_card_expiry_formatted,
                    it.format(DateFormats.NUMERIC_MONTH_YEAR_FULL)
                )
            }
            // Built every time, but kept only when errors exist.
            val error = FormattedString.format(resId = R.string.order_review_card_error)
            return CardDetailsDecorator(
                id = payment?.id,
                description = description,
                expiration = expiration,
                error = if (validation.result.errors.isNullOrEmpty()) {
                    null
                } else {
                    error
                }
            )

        }
    }

}
