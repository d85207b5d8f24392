/*
 * Holds the checkout payment state: saved account cards, the options offered, the chosen option,
 * and flags for completion and fetch errors. Only selectedOption takes part in validation, and
 * withValidation returns a copy whose selection has been run through CreditCardValidator.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment

import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.validations.Validatable
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.checkout.CreditCardValidator

data class PaymentOptions(
    val accountCreditCards: List<AccountCreditCard> = emptyList(),
    val availableOptions: List<Validation<PaymentOption>> = emptyList(),
    val selectedOption: Validation<PaymentOption?> = Validation(null),
    val completePayment: Boolean = false,
    val fetchSavedPaymentOptionsError: String? = null,
) : Validatable<PaymentOptions> {

    /**
     * Computed once at construction from this instance's selectedOption; each copy rebuilds it
     * from its own selection.
     */
    override val results: List<Validation<*>> = listOf(selectedOption)

    override fun withValidation(): PaymentOptions = copy(
        selectedOption = selectedOption.validate(CreditCardValidator(this::selectedOption))
    )
}
