/*
 * Updates the validation state when a saved credit card is chosen. It records the card's type,
 * re-reads the terms-accepted flag from the view model and keeps every other validation field.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard

/**
 * Validation state updater for a selected credit card
 */
private class ApplyPaymentMethod(
    private val creditCard: AccountCreditCard,
    private val viewModel: BillingDetailsViewModel
) : (FieldsValidation) -> FieldsValidation {
    override fun invoke(oldState: FieldsValidation): FieldsValidation {
        val cardType = creditCard.cardType

        return oldState.copy(
            isTermsAccepted = BillingDetailsViewModel.isTermsAcceptedFor(viewModel),
            selectedCardType = cardType
        )
    }
}
