/*
 * Keeps one observable PaymentOptions state for checkout by merging two sources: the payment
 * selection emitted by the checkout flow and the saved credit cards fetched from the card
 * repository. Both subscriptions start in the constructor on the io scheduler and write through
 * the model store, so each update copies the latest state and overwrites only its own fields. A
 * failed card fetch sets fetchSavedPaymentOptionsError, and the next successful update of either
 * kind clears it.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment

import com.selrinex.mobile.accounts.payments.api.CreditCardRepository
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCardResponse
import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository
import com.selrinex.mobile.persistence.UserManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PaymentOptionsRepository(
    private val userManager: UserManager,
    checkoutRepository: CheckoutFlowRepository,
    private val paymentsRepository: CreditCardRepository,
    initialState: PaymentOptions = PaymentOptions()
) {

    private val disposables = CompositeDisposable()

    private val stateStore: BehaviorModelStore<PaymentOptions> = BehaviorModelStore(initialState)

    val states: Observable<PaymentOptions> = stateStore.modelState()

    init {
        // Only a changed paymentInfo replaces the selection; stream errors are logged and end this
        // subscription.
        checkoutRepository.checkoutState
            .map { it.paymentInfo }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribe({
                applyValidation(it)
            }, {
                Timber.e(it)
            }).disposeWith(disposables)

        // Public so callers can refetch; each result is applied against whatever state is current
        // then.
        loadPayments()
    }

    private fun pushError(e: Throwable) {
        stateStore.updateState {
            it.copy(fetchSavedPaymentOptionsError = e.message)
        }
    }

    private fun applyBillingResult(result: Resource<AccountCreditCardResponse>) {
        if (result is Resource.Success) {
            // A null response body or card list leaves the state unchanged, as does any Resource
            // that is neither Success nor Failure.
            result.data?.creditCards?.let { it ->
                val options =
                    it.map { it.toPaymentMethod(userManager.currentUser()) }

                // Duplicates by authToken keep their first occurrence, then default cards sort
                // first: cards A, B(default), A give [B, A].
                stateStore.updateState { initialState ->
                    val updatedList: List<Validation<PaymentOption>> =
                        options.map { option -> Validation(option) }
                            .distinctBy { option -> option.value?.authToken }
                            .sortedByDescending { option -> option.value?.defaultPayment }

                    // Fall back to the default card when nothing is selected or the selection is no longer available
                    val selectedOption = when {
                        // The fallback searches the unsorted options, so with no default card the
                        // selection becomes Validation(null).
                        initialState.selectedOption.value == null -> Validation(options.firstOrNull { it.defaultPayment })
                        // A selection whose authToken matches no fetched card is dropped for the
                        // default, e.g. after that card was removed.
                        options.none { card -> card.authToken == initialState.selectedOption.value?.authToken } -> Validation(
                            options.firstOrNull { it.defaultPayment })
                        else -> initialState.selectedOption
                    }

                    initialState.copy(
                        accountCreditCards = it,
                        availableOptions = updatedList,
                        selectedOption = selectedOption,
                        fetchSavedPaymentOptionsError = null
                    ).withValidation()

                }
            }
        } else if (result is Resource.Failure) {
            pushError(result.error)
        }
    }

    /**
     * The checkout selection is stored as given, without checking it against availableOptions.
     */
    private fun applyValidation(validation: Validation<PaymentOption?>) {
        stateStore.updateState { initialState ->
            initialState.copy(
                selectedOption = validation,
                fetchSavedPaymentOptionsError = null
            )
        }
    }

    fun loadPayments() {
        paymentsRepository.getCreditCards()
            .subscribeOn(Schedulers.io())
            .subscribe({
                applyBillingResult(it)
            }, {
                pushError(it)
            }).disposeWith(disposables)
    }
}
