/*
 * Validates the chosen payment option's CVV and expiry and returns at most one error. A null
 * option gives a NullError. A blank CVV gives an AlwaysError, and a CVV whose length differs from
 * the card type's expected length gives "Invalid CVV". Only a card with a CVV of the right length
 * can report expiry.
 */
package com.selrinex.mobile.digitalshopping.api.checkout

import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.core.util.validations.validators.Validator
import kotlin.reflect.KProperty
import org.threeten.bp.YearMonth

class CreditCardValidator(
    field: KProperty<Validation<PaymentOption?>>
) : Validator<PaymentOption?>(field) {
    override fun validate(): List<ValidationError> = value?.run {
        val cvv = cardCvNumber
        val today = YearMonth.now()
        val isExpired = isExpired(today)

        if (cvv.isNullOrBlank()) {
            listOf(ValidationError.AlwaysError(""))
        } else if (cardType?.validCvvLength == cvv.length) {
            if (isExpired) {
                listOf(ValidationError.InvalidError("expiryDate", "", "The card is expired"))
            } else {
                emptyList()
            }
        } else {
            listOf(ValidationError.InvalidError("CVV", "", "Invalid CVV"))
        }
    } ?: listOf(ValidationError.NullError(fieldName))
}
