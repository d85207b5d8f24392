/*
 * Checks a card number's length after removing all whitespace, with the rule picked by the card
 * type that CardType detects from the digits: American Express needs exactly 15 characters and any
 * other type 16 to 19. A failure yields a single invalid-field error.
 */
package com.selrinex.mobile.accounts.payments.validators

import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.core.util.validations.validators.Validator
import kotlin.reflect.KProperty

class CardNumberValidator<T : String?>(field: KProperty<Validation<T>>) : Validator<T>(field) {

    override fun validate(): List<ValidationError> {
        // A null value becomes an empty string, so it fails either length rule instead of
        // throwing.
        val cardNumber = value?.replace("\\s".toRegex(), "") ?: ""
        val cardType = CardType.fromCardNumber(cardNumber)
        val validCardLength =
            if (cardType == CardType.AMERICAN_EXPRESS) {
                cardNumber.length == 15
            } else {
                // Only the length is checked here, not the digits themselves or a checksum.
                cardNumber.length in 16..19
            }

        if (!validCardLength) {
            return listOf(
                ValidationError.InvalidError(field = fieldName, message = "invalid card number")
            )
        }

        return emptyList()
    }
}
