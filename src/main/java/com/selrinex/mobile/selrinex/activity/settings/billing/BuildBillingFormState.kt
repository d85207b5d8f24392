/*
 * Initializes the billing form view state from a credit card. It picks the user flow from the
 * checkout flag and marks the card as new based on its id. It builds a labelled
 * InputFieldDecorator for each address and card field, seeded with the card's values, and also
 * copies the default flag, card type, card number and terms-accepted date. Invoking it has side
 * effects beyond returning a value: the built state is pushed into the view model's
 * billingViewState and a flow-start tracking call is made.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.InputFieldDecorator

/**
 * State updater for form initialization
 */
private class BuildBillingFormState(
    private val isCheckoutFlow: Boolean,
    private val creditCard: AccountCreditCard,
    private val viewModel: BillingDetailsViewModel
) : (BillingDetailsViewModel.BillingDetailsViewState) -> BillingDetailsViewModel.BillingDetailsViewState {
    override fun invoke(oldState: BillingDetailsViewModel.BillingDetailsViewState): BillingDetailsViewModel.BillingDetailsViewState {
        // A true flag gives CHECKOUT_FLOW and false gives ACCOUNTS; no other flow can come out of
        // this reducer.
        val userFlow = if (isCheckoutFlow) {
            BillingDetailsViewModel.UserFlow.CHECKOUT_FLOW
        } else {
            BillingDetailsViewModel.UserFlow.ACCOUNTS
        }

        // Only an id of exactly 0L sets isNewCard; any other id, negative included, counts as an
        // existing card.
        val isNewCard = creditCard.id == 0L

        // Every decorator is built from scratch with only a label and a value, so earlier error
        // settings on these fields are replaced by the decorator's defaults. The card number fills
        // both the cardNumber input and selectedCardNumber. The expiration date is split in two:
        // the month is formatted with DateFormats.monthFormat and the year becomes its plain
        // decimal text.
        return oldState.copy(
            userFlow = userFlow,
            isNewCard = isNewCard,
            firstName = InputFieldDecorator(
                label = FormattedString.format(R.string.address_field_first_name),
                value = creditCard.firstName
            ),
            lastName = InputFieldDecorator(
                label = FormattedString.format(R.string.address_field_last_name),
                value = creditCard.lastName
            ),
            addressLineOne = InputFieldDecorator(
                label = FormattedString.format(R.string.address_field_address_line_one),
                value = creditCard.addressLineOne
            ),
            addressLineTwo = InputFieldDecorator(
                label = FormattedString.format(R.string.address_field_address_line_two),
                value = creditCard.addressLineTwo
            ),
            city = InputFieldDecorator(
                label = FormattedString.format(R.string.address_field_city),
                value = creditCard.city
            ),
            state = InputFieldDecorator(
                label = FormattedString.format(R.string.address_field_state),
                value = creditCard.state
            ),
            zipCode = InputFieldDecorator(
                label = FormattedString.format(R.string.address_field_zip_code),
                value = creditCard.zipCode
            ),
            phoneNumber = InputFieldDecorator(
                label = FormattedString.format(R.string.address_field_phone_number),
                value = creditCard.phoneNumber
            ),
            cardNumber = InputFieldDecorator(
                label = FormattedString.format(R.string.billing_card_number),
                value = creditCard.cardNumber
            ),
            expirationMonth = InputFieldDecorator(
                label = FormattedString.format(R.string.billing_expiration_month),
                value = creditCard.expirationDate.format(DateFormats.monthFormat)
            ),
            expirationYear = InputFieldDecorator(
                label = FormattedString.format(R.string.billing_expiration_year),
                value = creditCard.expirationDate.year.toString()
            ),
            paymentPreferenceDefault = creditCard.isDefault,
            selectedCardType = creditCard.cardType,
            selectedCardNumber = creditCard.cardNumber,
            termsAcceptedDate = creditCard.termsAcceptedDate
        ).also { newState ->
            viewModel.billingViewState.update { newState }
            // billingViewState is replaced with newState before this call, whatever it held, so
            // tracking runs after the view model already holds the new state. The flow passed is
            // the one chosen above.
            BillingDetailsViewModel.trackFlowStartFor(viewModel, newState.userFlow)
        }
    }
}
