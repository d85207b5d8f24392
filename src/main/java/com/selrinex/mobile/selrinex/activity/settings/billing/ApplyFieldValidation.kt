/*
 * Merges a FieldsValidation snapshot into the billing view state, one input field at a time. It
 * handles eleven fields: first and last name, card number, expiration month and year, CVV, both
 * address lines, city, state and zip code. For each one it takes the validated text and asks
 * BillingDetailsViewModel.getFieldErrorFor for the error message to display. It then asks
 * isFieldUntouchedFor, given the touched-field set, whether that error should be visible. Only
 * those three properties of each decorator are replaced, so labels and anything else on the
 * decorator come from the old state. Fields it does not name, such as phoneNumber, pass through
 * unchanged.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

/**
 * State updater for field validation
 */
private class ApplyFieldValidation(
    private val validation: FieldsValidation,
    private val viewModel: BillingDetailsViewModel
) : (BillingDetailsViewModel.BillingDetailsViewState) -> BillingDetailsViewModel.BillingDetailsViewState {
    /**
     * Builds the whole result in a single copy call from oldState and validation. The view model
     * is never read directly here; it is only passed to the two static helpers. The helpers are
     * called once per field, in the order the fields appear in the copy arguments, which is also
     * the order their results are computed. The error text and the visibility flag are decided
     * separately, so a field can carry an error message that is not shown. The validated value
     * always overwrites the old one, even when it is empty.
     */
    override fun invoke(oldState: BillingDetailsViewModel.BillingDetailsViewState): BillingDetailsViewModel.BillingDetailsViewState {
        // Each block must pair a FieldsValidation entry with its own BillingField constant in all
        // three places. Passing CITY together with state's message would put one field's error on
        // another field. For example, suppose validation.cardNumber holds value "1234", some
        // errorMessage and shouldShowError false. The new cardNumber then gets value "1234" and
        // whatever text getFieldErrorFor returns for CARD_NUMBER with that message. Its visibility
        // comes from isFieldUntouchedFor, called with touchedFields, CARD_NUMBER and false. The
        // label built when the form was initialized is kept. Adding a field means adding a
        // matching block here with the right constant.
        return oldState.copy(
            firstName = oldState.firstName.copy(
                value = validation.firstName.value,
                errorMessage = BillingDetailsViewModel.getFieldErrorFor(
                    viewModel = viewModel,
                    field = BillingDetailsViewModel.BillingField.FIRST_NAME,
                    errorMessage = validation.firstName.errorMessage
                ),
                shouldShowError = BillingDetailsViewModel.isFieldUntouchedFor(viewModel, validation.touchedFields, BillingDetailsViewModel.BillingField.FIRST_NAME, validation.firstName.shouldShowError)
            ),
            lastName = oldState.lastName.copy(
                value = validation.lastName.value,
                errorMessage = BillingDetailsViewModel.getFieldErrorFor(
                    viewModel = viewModel,
                    field = BillingDetailsViewModel.BillingField.LAST_NAME,
                    errorMessage = validation.lastName.errorMessage
                ),
                shouldShowError = BillingDetailsViewModel.isFieldUntouchedFor(viewModel, validation.touchedFields, BillingDetailsViewModel.BillingField.LAST_NAME, validation.lastName.shouldShowError)
            ),
            cardNumber = oldState.cardNumber.copy(
                value = validation.cardNumber.value,
                errorMessage = BillingDetailsViewModel.getFieldErrorFor(
                    viewModel = viewModel,
                    field = BillingDetailsViewModel.BillingField.CARD_NUMBER,
                    errorMessage = validation.cardNumber.errorMessage
                ),
                shouldShowError = BillingDetailsViewModel.isFieldUntouchedFor(viewModel, validation.touchedFields, BillingDetailsViewModel.BillingField.CARD_NUMBER, validation.cardNumber.shouldShowError)
            ),
            expirationMonth = oldState.expirationMonth.copy(
                value = validation.expirationMonth.value,
                errorMessage = BillingDetailsViewModel.getFieldErrorFor(
                    viewModel = viewModel,
                    field = BillingDetailsViewModel.BillingField.EXPIRATION_MONTH,
                    errorMessage = validation.expirationMonth.errorMessage
                ),
                shouldShowError = BillingDetailsViewModel.isFieldUntouchedFor(viewModel, validation.touchedFields, BillingDetailsViewModel.BillingField.EXPIRATION_MONTH, validation.expirationMonth.shouldShowError)
            ),
            expirationYear = oldState.expirationYear.copy(
                value = validation.expirationYear.value,
                errorMessage = BillingDetailsViewModel.getFieldErrorFor(
                    viewModel = viewModel,
                    field = BillingDetailsViewModel.BillingField.EXPIRATION_YEAR,
                    errorMessage = validation.expirationYear.errorMessage
                ),
                shouldShowError = BillingDetailsViewModel.isFieldUntouchedFor(viewModel, validation.touchedFields, BillingDetailsViewModel.BillingField.EXPIRATION_YEAR, validation.expirationYear.shouldShowError)
            ),
            cvv = oldState.cvv.copy(
                value = validation.cvv.value,
                errorMessage = BillingDetailsViewModel.getFieldErrorFor(
                    viewModel = viewModel,
                    field = BillingDetailsViewModel.BillingField.CVV,
                    errorMessage = validation.cvv.errorMessage
                ),
                shouldShowError = BillingDetailsViewModel.isFieldUntouchedFor(viewModel, validation.touchedFields, BillingDetailsViewModel.BillingField.CVV, validation.cvv.shouldShowError)
            ),
            addressLineOne = oldState.addressLineOne.copy(
                value = validation.addressLineOne.value,
                errorMessage = BillingDetailsViewModel.getFieldErrorFor(
                    viewModel = viewModel,
                    field = BillingDetailsViewModel.BillingField.ADDRESS_LINE_ONE,
                    errorMessage = validation.addressLineOne.errorMessage
                ),
                shouldShowError = BillingDetailsViewModel.isFieldUntouchedFor(viewModel, validation.touchedFields, BillingDetailsViewModel.BillingField.ADDRESS_LINE_ONE, validation.addressLineOne.shouldShowError)
            ),
            addressLineTwo = oldState.addressLineTwo.copy(
                value = validation.addressLineTwo.value,
                errorMessage = BillingDetailsViewModel.getFieldErrorFor(
                    viewModel = viewModel,
                    field = BillingDetailsViewModel.BillingField.ADDRESS_LINE_TWO,
                    errorMessage = validation.addressLineTwo.errorMessage
                ),
                shouldShowError = BillingDetailsViewModel.isFieldUntouchedFor(viewModel, validation.touchedFields, BillingDetailsViewModel.BillingField.ADDRESS_LINE_TWO, validation.addressLineTwo.shouldShowError)
            ),
            city = oldState.city.copy(
                value = validation.city.value,
                errorMessage = BillingDetailsViewModel.getFieldErrorFor(
                    viewModel = viewModel,
                    field = BillingDetailsViewModel.BillingField.CITY,
                    errorMessage = validation.city.errorMessage
                ),
                shouldShowError = BillingDetailsViewModel.isFieldUntouchedFor(viewModel, validation.touchedFields, BillingDetailsViewModel.BillingField.CITY, validation.city.shouldShowError)
            ),
            state = oldState.state.copy(
                value = validation.state.value,
                errorMessage = BillingDetailsViewModel.getFieldErrorFor(
                    viewModel = viewModel,
                    field = BillingDetailsViewModel.BillingField.STATE,
                    errorMessage = validation.state.errorMessage
                ),
                shouldShowError = BillingDetailsViewModel.isFieldUntouchedFor(viewModel, validation.touchedFields, BillingDetailsViewModel.BillingField.STATE, validation.state.shouldShowError)
            ),
            zipCode = oldState.zipCode.copy(
                value = validation.zipCode.value,
                errorMessage = BillingDetailsViewModel.getFieldErrorFor(
                    viewModel = viewModel,
                    field = BillingDetailsViewModel.BillingField.ZIP_CODE,
                    errorMessage = validation.zipCode.errorMessage
                ),
                shouldShowError = BillingDetailsViewModel.isFieldUntouchedFor(viewModel, validation.touchedFields, BillingDetailsViewModel.BillingField.ZIP_CODE, validation.zipCode.shouldShowError)
            )
        )
    }
}
