/*
 * Builds the display model for one payment card in the checkout list from a validated
 * PaymentOption. The factory reads every field through the validated value, which may be null,
 * substitutes placeholders where it is missing, and picks a drawable for the card brand. The two
 * message properties then format the expiry month with either the expired or the still-valid
 * wording.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment

import androidx.annotation.DrawableRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.billing.PaymentCardType
import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.selrinex.R
import org.threeten.bp.YearMonth

data class PaymentOptionDecorator(
    val id: String,
    val isPrimary: Boolean,
    @DrawableRes val cardIconResId: Int,
    val displayName: FormattedString,
    val cardHolderName: String,
    val isExpired: Boolean,
    val expirationDate: YearMonth,
    val isSelected: Boolean,
    val cardCVV: String?,
    val validCvvLength: Int,
    val errors: List<String>,
) {
    companion object Factory {
        /**
         * Returns 0 instead of a drawable for Maestro, DinersClub, Switch and a null type, so
         * callers must treat 0 as no icon.
         */
        @DrawableRes
        fun getCardIconResource(cardType: PaymentCardType?): Int {
            return when (cardType) {
                PaymentCardType.Mastercard -> R.drawable.ic_mastercard_logo
                PaymentCardType.Visa -> R.drawable.ic_visa_logo
                PaymentCardType.AmericanExpress -> R.drawable.ic_amex_logo
                PaymentCardType.Discover -> R.drawable.ic_discover_logo
                PaymentCardType.SelrinexMasterCard -> R.drawable.ic_selrinex_master_card_logo
                PaymentCardType.SelrinexCreditCard -> R.drawable.ic_selrinex_credit_card_logo
                PaymentCardType.Maestro -> 0
                PaymentCardType.DinersClub -> 0
                PaymentCardType.Switch -> 0
                null -> 0
            }
        }
        /**
         * now can be passed in, so expiry checks can be pinned to a chosen month. With no value,
         * id becomes "-1", expirationDate becomes the month before now, and the CVV length becomes
         * 3. Errors of type ValidationError.AlwaysError are dropped, and only the messages of the
         * remaining errors are kept.
         */
        fun fromValidation(
            validation: Validation<out PaymentOption?>,
            isSelected: Boolean = false,
            now: YearMonth = YearMonth.now(),
        ): PaymentOptionDecorator {
            // With an empty validation the display name is formatted from "Card" and "XXXX". With
            // a value, it uses the card type's brand and the stored cardNumber instead, or "Card"
            // when the card type is null.
            val brand = validation.value?.cardType?.brand ?: "Card"
            val lastFour = validation.value?.cardNumber ?: "XXXX"
            // isPrimary and isExpired fall back to false when the validation has no value,
            // like the other fallbacks.
            return PaymentOptionDecorator(
                id = validation.value?.id ?: "-1",
                isPrimary = validation.value?.defaultPayment ?: false,
                cardIconResId = getCardIconResource(validation.value?.cardType),
                displayName = FormattedString.format(
                    R.string.billing_card_name_asterisks_last_four_digits,
                    brand,
                    lastFour
                ),
                cardHolderName = validation.value?.accountHolderName?.fullName ?: "",
                isExpired = validation.value?.isExpired(now) ?: false,
                expirationDate = validation.value?.expiryDate ?: now.minusMonths(1),
                isSelected = isSelected,
                cardCVV = validation.value?.cardCvNumber,
                validCvvLength = validation.value?.cardType?.validCvvLength ?: 3,
                errors = validation.result.errors.filterNot { it is ValidationError.AlwaysError }.map { it.message }
            )
        }
    }

    /**
     * Non-null only when the card is expired. expiresMessage is its complement, so exactly one of
     * the two messages is set on any decorator.
     */
    val expiredMessage: FormattedString?
        get() {
            return if (isExpired) {
                FormattedString.format(
                    R.string.payment_card_expired_text,
                    expirationDate.format(DateFormats.NUMERIC_MONTH_YEAR_FULL)
                )
            } else {
                null
            }
        }

    val expiresMessage: FormattedString?
        get() {
            return if (!isExpired) {
                FormattedString.format(
                    R.string.payment_card_expires_text,
                    expirationDate.format(DateFormats.NUMERIC_MONTH_YEAR_FULL)
                )
            } else {
                null
            }
        }
}
