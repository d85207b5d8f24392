/*
 * Rejects a CVV whose length differs from the length CardType reports for the card type fixed at
 * construction. A mismatch returns a single invalid-field error, and a match returns an empty
 * list.
 */
package com.selrinex.mobile.accounts.payments.validators

import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.core.util.validations.validators.Validator
import kotlin.reflect.KProperty

class CvvValidator<T : String?>(field: KProperty<Validation<T>>, private val cardType: CardType) :
    Validator<T>(field) {

    override fun validate(): List<ValidationError> {
        // Only the length is compared, so letters of the right length still pass.
        if (value?.length != CardType.cvvLengthOf(cardType)) {
            return listOf(
                ValidationError.InvalidError(
                    field = fieldName,
                    message = "invalid cvv number",
                )
            )
        }

        return emptyList()
    }
}
