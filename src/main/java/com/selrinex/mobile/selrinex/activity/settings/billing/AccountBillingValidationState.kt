/*
 * Holds the validation state of the billing form: one Validation per field, plus flags for the
 * terms checkbox, the hidden errors and the card type. withValidation returns a copy whose fields
 * have been run through their validators. Because results, isValid and requiredValidations are
 * computed in the constructor, each copy recomputes them from its own fields. Callers therefore
 * read isValid from the state that withValidation returns, not from the state they called it on.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.accounts.payments.validators.CardNumberValidator
import com.selrinex.mobile.accounts.payments.validators.CvvValidator
import com.selrinex.mobile.core.util.validations.Validatable
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.core.util.validations.validators.FormatValidator
import com.selrinex.mobile.core.util.validations.validators.NotBlankValidator
import com.selrinex.mobile.core.util.validations.validators.create

/**
 * Every field starts as Validation(null). hideErrorsFor starts with every BillingField, so no
 * field shows an error until it is removed from that set.
 */
data class AccountBillingValidationState(
    val firstName: Validation<String?> = Validation(null),
    val lastName: Validation<String?> = Validation(null),
    val cardNumber: Validation<String?> = Validation(null),
    val expirationMonth: Validation<String?> = Validation(null),
    val expirationYear: Validation<String?> = Validation(null),
    val cvv: Validation<String?> = Validation(null),
    val addressLineOne: Validation<String?> = Validation(null),
    val addressLineTwo: Validation<String?> = Validation(null),
    val city: Validation<String?> = Validation(null),
    val state: Validation<String?> = Validation(null),
    val zipCode: Validation<String?> = Validation(null),
    val phoneNumber: Validation<String?> = Validation(null),
    val termsOfServiceCheckbox: Validation<Boolean?> = Validation(null),
    val hideErrorsFor: Set<BillingDetailsViewModel.BillingField> = setOf(*BillingDetailsViewModel.BillingField.values()),
    val termsOfServiceValid: Boolean = false,
    val creditCardType: CardType = CardType.UNKNOWN,
) : Validatable<AccountBillingValidationState> {
    /**
     * The order matters because isValid reads this list by index, so inserting or moving an entry
     * shifts which fields it checks.
     */
    override val results: List<Validation<*>> = listOf(
        firstName,
        lastName,
        cardNumber,
        expirationMonth,
        expirationYear,
        cvv,
        addressLineOne,
        addressLineTwo,
        city,
        state,
        zipCode,
        phoneNumber,
        termsOfServiceCheckbox,
    )

    /**
     * Checks indexes 0, 1, 3, 4, 6, 8, 9 and 10, which are firstName, lastName, expirationMonth,
     * expirationYear, addressLineOne, city, state and zipCode, and then requires
     * termsOfServiceValid. The other entries of results do not affect this value.
     */
    override val isValid: Boolean = results[0].isValid &&
        results[1].isValid &&
        results[3].isValid &&
        results[4].isValid &&
        results[6].isValid &&
        results[8].isValid &&
        results[9].isValid &&
        results[10].isValid &&
        termsOfServiceValid

    /**
     * Holds the same fields as results, without addressLineTwo and phoneNumber.
     */
    val requiredValidations: List<Validation<*>> = listOf(
        firstName,
        lastName,
        cardNumber,
        expirationMonth,
        expirationYear,
        cvv,
        addressLineOne,
        city,
        state,
        zipCode,
        termsOfServiceCheckbox,
    )

    /**
     * phoneNumber and termsOfServiceCheckbox are not listed, so the copy keeps their current
     * Validation unchanged. The CVV check uses the stored creditCardType, not a type detected here
     * from the card number.
     */
    override fun withValidation(): AccountBillingValidationState = copy(
        firstName = firstName.validate(
            NotBlankValidator(::firstName)
        ),
        lastName = lastName.validate(
            NotBlankValidator(::lastName)
        ),
        cardNumber = cardNumber.validate(
            NotBlankValidator(::cardNumber),
            CardNumberValidator(::cardNumber),
            // Rejects unsupported card types first, then card numbers that fail the number check
            create(::cardNumber) {
                // A null value is checked as an empty string. Each branch returns a list of at
                // most one error, so a single run yields either the unsupported-type error or the
                // invalid-number error, never both.
                if (CardType.detectCardType(value.orEmpty()) == CardType.UNKNOWN) {
                    listOf(
                        ValidationError.InvalidError(
                            field = fieldName,
                            "CREDIT_CARD_NOT_SUPPORTED",
                            message = "Credit card type is not supported."
                        )
                    )
                } else {
                    // Reached only when the card type is recognised.
                    if (!CardType.isValidCardNumber(value ?: "")) {
                        listOf(
                            ValidationError.InvalidError(
                                field = fieldName,
                                message = "invalid card number"
                            )
                        )
                    } else {
                        // An empty list means this validator adds no error.
                        listOf()
                    }
                }
            }
        ),
        expirationMonth = expirationMonth.validate(
            NotBlankValidator(::expirationMonth),
        ),
        expirationYear = expirationYear.validate(
            NotBlankValidator(::expirationYear),
        ),
        cvv = cvv.validate(
            NotBlankValidator(::cvv),
            CvvValidator(::cvv, creditCardType),
        ),
        addressLineOne = addressLineOne.validate(
            NotBlankValidator(::addressLineOne)
        ),
        addressLineTwo = addressLineTwo.validate(
            NotBlankValidator(::addressLineTwo),
        ),
        city = city.validate(
            NotBlankValidator(::city)
        ),
        state = state.validate(
            NotBlankValidator(::state)
        ),
        zipCode = zipCode.validate(
            NotBlankValidator(::zipCode),
            FormatValidator(::zipCode)
        ),
    )
}
