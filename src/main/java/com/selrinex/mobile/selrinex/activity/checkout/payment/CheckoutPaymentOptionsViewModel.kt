/*
 * Drives the checkout screen where the user picks, confirms and submits a payment option. Every
 * change goes into one BehaviorModelStore, is copied into LiveData for the UI, and any one-time
 * outcome goes out as a ViewEvent. The init block subscribes to payment options, checkout flow
 * state and the first checkout state, and records a screen view. The UI sends ViewAction values to
 * handleAction and reloads on each resume. Saving a card calls addCard first and then, only if
 * that succeeds, submits the selected option as the payment.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.accounts.payments.api.CreditCardRepository
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowState
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutState
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Handles the UI logic for the payment options screen that users can select their payment options.
 */
class CheckoutPaymentOptionsViewModel(
    private val paymentOptionsRepository: PaymentOptionsRepository,
    private val paymentsRepository: CreditCardRepository,
    private val checkoutRepository: CheckoutFlowRepository,
    checkoutFlowRepository: CheckoutFlowRepository,
    private val analyticsEngine: AnalyticsTracker
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * One-time outcomes such as dialogs and errors, kept apart from the view state so they are not
     * kept as part of that state.
     */
    private val liveEvents = LiveEvent<ViewEvent>()
    /**
     * The single source of truth, seeded with the default state, which starts with isLoading true
     * until the first payment options arrive.
     */
    private val viewStateStore = BehaviorModelStore(PaymentOptionsViewState())
    private val mutableViewState = MutableLiveData<PaymentOptionsViewState>()
    /**
     * The state is a data class, so this drops emissions that are structurally equal to the
     * previous one; the private methods read their current state from here, not from the store.
     */
    private val viewStateData: LiveData<PaymentOptionsViewState> = mutableViewState.distinctUntilChanged()
    private val disposables = CompositeDisposable()

    val events: LiveData<ViewEvent> get() = liveEvents

    /**
     * Live data emits [PaymentOptionsViewState] objects that the UI should react to.
     */
    val viewState: LiveData<PaymentOptionsViewState> get() = viewStateData

    /**
     * Inputs from the UI; handleAction maps each one to exactly one private method.
     */
    sealed class ViewAction {
        data class SetCardCVVAction(val paymentOption: PaymentOption) : ViewAction()

        data class SetPaymentMethodAction(val paymentOption: PaymentOption) : ViewAction()

        object TrackBillingErrorAction : ViewAction()

        object SaveCardAction : ViewAction()

        object RefreshAction : ViewAction()
    }

    /**
     * Snapshot rendered by the UI; checkoutFlowState and cartCode stay null until their streams
     * emit.
     */
    data class PaymentOptionsViewState(
        val paymentOptions: PaymentOptions = PaymentOptions(),
        val isLoading: Boolean = true,
        val checkoutFlowState: CheckoutFlowState? = null,
        val cartCode: String? = null
    )

    sealed class ViewEvent {
        object ResetEvent : ViewEvent()

        /**
         * Equality and hashing use only messageId, which is fixed at 0, so any two instances
         * compare equal.
         */
        class PaymentCardRelatedFailedEvent : ViewEvent() {
            @StringRes
            val messageId = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PaymentCardRelatedFailedEvent) return false
                return messageId == other.messageId
            }

            override fun hashCode(): Int = messageId

            override fun toString(): String = "PaymentCardRelatedFailedEvent(messageId=$messageId)"
        }

        data class ShowPaymentErrorDialog(
            @StringRes val title: Int,
            @StringRes val message: Int,
            @StringRes val buttonText: Int
        ) : ViewEvent()

        data class CardFailEvent(val formattedString: FormattedString) : ViewEvent()

        data class CardErrorEvent(val retrofitException: RetrofitException) : ViewEvent()
    }

    /**
     * Subscriptions made here live until onCleared disposes them, and trackScreenView runs once
     * for each ViewModel instance.
     */
    init {
        paymentOptionsRepository.states
            .subscribe(
                {
                    // Each emission replaces the whole payment options block with the repository's
                    // validated copy and ends any loading started by reloadPaymentOptions.
                    viewStateStore.updateState { oldState -> oldState.copy(paymentOptions = it.withValidation(), isLoading = false) }

                    // The dialog is posted only when the error text is non-null and non-empty, on
                    // every emission that carries one.
                    if (!it.fetchSavedPaymentOptionsError.isNullOrEmpty()) {
                        liveEvents.postValue(
                            ViewEvent.ShowPaymentErrorDialog(
                                R.string.payment_information_display_error_title,
                                R.string.payment_information_display_error_message,
                                R.string.payment_information_display_error_button_text
                            )
                        )
                    }
                },
                { Timber.e(it) }
            )
            .disposeWith(disposables)

        checkoutFlowRepository.state
            .subscribe(
                { onCheckoutFlowStateChanged(it) },
                { Timber.e(it) }
            )
            .disposeWith(disposables)

        // Bridges the store to LiveData with postValue, so store updates made on background
        // threads reach the UI safely.
        viewStateStore.modelState()
            .distinctUntilChanged()
            .subscribe(mutableViewState::postValue, { Timber.e(it) })
            .disposeWith(disposables)

        // take(1) means only the first checkout state sets cartCode; later cart changes are
        // ignored.
        checkoutRepository.checkoutState
            .take(1).subscribe(
                { onCartCodeChanged(it) },
                { Timber.e(it) }
            )
            .disposeWith(disposables)

        trackScreenView()
    }

    private fun updateSelectedOption(option: PaymentOption) {
        // Reads the last state delivered to the LiveData rather than the store, so the new option
        // is applied only when an earlier option with a non-null value is already shown; otherwise
        // the CVV action does nothing.
        val oldState = viewStateData.value
        if (oldState != null) {
            val oldOption = oldState.paymentOptions.selectedOption
            if (oldOption != null && oldOption.value != null) {
                viewStateStore.updateState { oldViewState ->
                    oldViewState.copy(
                        paymentOptions = oldViewState.paymentOptions.copy(
                            selectedOption = Validation(option)
                        ).withValidation()
                    )
                }
            }
        }
    }

    private fun setPaymentMethod() {
        // The reset is posted even when nothing is selected, in which case it is the only effect.
        liveEvents.postValue(ViewEvent.ResetEvent)
        val paymentOption = viewStateData.value?.paymentOptions?.selectedOption?.value
        if (paymentOption != null) {
            viewStateStore.updateState { it.copy(isLoading = true) }
            // Runs on the io scheduler, so both callbacks update the store and post events off the
            // main thread.
            checkoutRepository
                .submitPayment(paymentOption)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // On success the CVV is dropped from the kept selection and
                        // completePayment is set, so clearInvalidSelection can tell a finished
                        // submission apart.
                        viewStateStore.updateState { oldState ->
                            oldState.copy(
                                paymentOptions = oldState.paymentOptions.copy(
                                    selectedOption = Validation(paymentOption.copy(cardCvNumber = null)),
                                    completePayment = true
                                ).withValidation(),
                                isLoading = false
                            )
                        }
                    },
                    { e ->
                        Timber.e(e, "set payment failed")
                        viewStateStore.updateState { viewState -> viewState.copy(isLoading = false) }
                        liveEvents.postValue(ViewEvent.CardFailEvent(FormattedString.fromResource(R.string.set_payment_card_error)))
                    }
                )
                .disposeWith(disposables)
        }
    }

    /**
     * Selecting only records the choice locally; nothing is sent until SaveCardAction succeeds.
     */
    private fun selectPaymentOption(paymentOption: PaymentOption) {
        viewStateStore.updateState { oldState ->
            oldState.copy(
                paymentOptions = oldState.paymentOptions.copy(
                    selectedOption = Validation(paymentOption)
                ).withValidation()
            )
        }
    }

    private fun trackScreenView() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createState("Storefront: Payment select card"),
            TrackingFactory.createExtra("pagetype", "checkout select card")
        )
    }

    private fun clearInvalidSelection() {
        // Drops the entered CVV of the selection and resets the complete-payment flag,
        // unless there is neither a selected option id nor a completed payment.
        val selectedPaymentMethodId = viewStateData.value?.paymentOptions?.selectedOption?.value?.id
        if (selectedPaymentMethodId == null && viewStateData.value?.paymentOptions?.completePayment != true) {
            return
        }
        // When completePayment was true but nothing was selected, the selection becomes a
        // Validation holding null rather than staying null.
        viewStateStore.updateState { oldViewState ->
            oldViewState.copy(
                paymentOptions = oldViewState.paymentOptions.copy(
                    selectedOption = Validation(
                        oldViewState.paymentOptions.selectedOption?.value?.copy(cardCvNumber = null)
                    ),
                    completePayment = false
                ).withValidation()
            )
        }
    }

    /**
     * Loading is cleared when paymentOptionsRepository.states next emits, not here.
     */
    private fun reloadPaymentOptions() {
        viewStateStore.updateState { it.copy(isLoading = true) }
        paymentOptionsRepository.loadPayments()
    }

    private fun onCheckoutFlowStateChanged(state: CheckoutFlowState) {
        viewStateStore.updateState { it.copy(checkoutFlowState = state) }
    }

    private fun onCartCodeChanged(newState: CheckoutState) {
        // cartCode becomes null when the checkout state has no cart value.
        val cart = newState.cart?.value
        viewStateStore.updateState { it.copy(cartCode = cart?.id) }
    }

    /**
     * UNEXPECTED failures become a generic localized card error; every other kind sends the
     * exception itself for the UI to render.
     */
    private fun <T> showCardError(failure: Resource.Failure<T>) {
        val e = failure.error.toRetrofitException()
        if (e.exceptionKind == RetrofitException.ExceptionKind.UNEXPECTED) {
            liveEvents.postValue(ViewEvent.CardFailEvent(FormattedString.fromResource(R.string.pre_auth_card_error)))
        } else {
            liveEvents.postValue(ViewEvent.CardErrorEvent(e))
        }
    }

    private fun updateCardInformation() {
        // Loading is set before the lookup, and the null branch below clears it again.
        viewStateStore.updateState { it.copy(isLoading = true) }
        val currentPaymentOptions = viewStateData.value?.paymentOptions
        // The saved card is the one whose cardAuthToken matches the selection's authToken, given
        // the selection's id; first throws NoSuchElementException if no card matches, so a match
        // must exist whenever a selection has an id.
        val updatedCard = currentPaymentOptions?.run {
            selectedOption?.value?.id?.let { cardId ->
                accountCreditCards
                    .first { creditCard -> creditCard.cardAuthToken == selectedOption?.value?.authToken }
                    .copy(id = cardId.toLong())
            }
        }

        // Null when the LiveData has no payment options yet or the selection has no id.
        if (updatedCard == null) {
            viewStateStore.updateState { it.copy(isLoading = false) }
            liveEvents.postValue(ViewEvent.CardFailEvent(FormattedString.fromResource(R.string.pre_auth_card_error)))
        } else {
            // The cart code comes from the last state posted to the LiveData and falls back to a
            // default when it is not known yet.
            paymentsRepository.addCard(updatedCard, false, cartCode = mutableViewState.value?.cartCode ?: "")
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        when (response) {
                            is Resource.Success<*> -> {
                                viewStateStore.updateState { it.copy(isLoading = false) }
                                // Chains into submitting the payment, so the two steps run
                                // strictly in order and the submit never runs after a failed save.
                                setPaymentMethod()
                            }
                            is Resource.Failure<*> -> {
                                // A Failure result goes through showCardError, while a stream
                                // error below always posts CardErrorEvent, even for unexpected
                                // kinds.
                                viewStateStore.updateState { it.copy(isLoading = false) }
                                Timber.e(response.error.toRetrofitException(), "Error updating credit card information")
                                showCardError(response)
                            }
                            else -> Unit
                        }
                    },
                    {
                        viewStateStore.updateState { it.copy(isLoading = false) }
                        val e = it.toRetrofitException()
                        Timber.e(e, "Error adding new credit card")
                        liveEvents.postValue(ViewEvent.CardErrorEvent(e))
                    }
                ).disposeWith(disposables)
        }
    }

    private fun trackBillingError() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("checkout:billing"),
            TrackingFactory.createExtra("error", "Set payment method Error")
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Also cancels any addCard or submitPayment calls still in flight, so their callbacks no
        // longer touch the state.
        disposables.dispose()
    }

    /**
     * Runs on each resume of the lifecycle this observer is registered with; the reload is started
     * before stale CVV and completion data are cleared.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        reloadPaymentOptions()
        clearInvalidSelection()
    }

    /**
     * The when is exhaustive over the sealed ViewAction, so a new action type must be handled here
     * before the code compiles.
     */
    fun handleAction(action: ViewAction) {
        when (action) {
            is ViewAction.SetPaymentMethodAction -> selectPaymentOption(action.paymentOption)
            is ViewAction.SetCardCVVAction -> updateSelectedOption(action.paymentOption)
            is ViewAction.TrackBillingErrorAction -> trackBillingError()
            is ViewAction.SaveCardAction -> updateCardInformation()
            is ViewAction.RefreshAction -> reloadPaymentOptions()
        }
    }
}
