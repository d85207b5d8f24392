package com.selrinex.mobile.digitalshopping.api.checkout

import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.core.util.validations.validators.Validator
import kotlin.reflect.KProperty
import org.threeten.bp.YearMonth

/**
 * The card the order is paid with: its security code went to the cart with the payment step, so the review only
 * checks that the card has not expired.
 */
class PaymentInfoValidator(
    field: KProperty<Validation<PaymentOption?>>
) : Validator<PaymentOption?>(field) {
    override fun validate(): List<ValidationError> = value?.run {
        if (isExpired(YearMonth.now())) listOf(ValidationError.InvalidError("expiryDate", "", "The card is expired")) else emptyList()
    } ?: listOf(ValidationError.NullError(fieldName))
}
