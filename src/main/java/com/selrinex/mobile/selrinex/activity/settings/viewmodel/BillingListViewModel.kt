/*
 * Holds the list of a user's saved credit cards and links or unlinks them to Mperks, driven by
 * actions sent to dispatch. Each handler changes an immutable ViewState kept in a
 * BehaviorModelStore. The store's stream is pushed into LiveData for the UI, while one-off results
 * go out through a LiveEvent. Repository calls run on the io scheduler and toggle the loading
 * state when they start and finish. Every subscription joins one CompositeDisposable, which is
 * disposed in onCleared.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.accounts.payments.api.CreditCardRepository
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCardResponse
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BillingListViewModel(
        private val paymentsRepository: CreditCardRepository,
        private val analyticsEngine: AnalyticsTracker,
    ) : ViewModel() {

    /**
     * The store starts with loading off and no message, so the first emitted state has an empty
     * card list.
     */
    private val stateStore = BehaviorModelStore(ViewState(loadingState = LoadingState(false, null)))
    private val disposables = CompositeDisposable()
    private val viewStateLiveData = MutableLiveData<ViewState>()
    private val eventsLiveEvent = LiveEvent<Event>()

    init {
        // Both filters compare ViewState by data-class equality, so only a real change reaches the
        // LiveData.
        val disposable = stateStore.modelState()
            .distinctUntilChanged() //Only distinct viewStateses
            .subscribe(
                viewStateLiveData::postValue,
                { Timber.e(it) }
            )
        disposable.disposeWith(disposables)
    }

    /**
     * Sends each Action subclass to its private handler. The when covers both subclasses of the
     * sealed Action.
     */
    fun dispatch(action: Action) {
        when (action) {
            is Action.LoadCardsAction -> {
                loadCards()
            }
            is Action.LinkCardsToMperksAction -> {
                linkCards(action.linked)
            }
        }
    }

    private fun loadCards() {

        val disposable =
            paymentsRepository.getCreditCards()
                .doOnSubscribe { onLoadingStart(it) }
                .subscribeOn(Schedulers.io())
                .doFinally { onLoadingFinish() }
                .subscribe(
                    //success
                    ::onCardsLoaded,

                    //fail
                    ::onCardsError
                )

        disposables.add(disposable)
    }

    private fun onLoadingStart(disposable: Disposable) {
        stateStore.updateState { it.copy(loadingState = LoadingState(true, null)) }
    }

    private fun onLoadingFinish() {
        stateStore.updateState { it.copy(loadingState = LoadingState(false, null)) }
    }

    private fun onCardsLoaded(cardResponseResource: Resource<AccountCreditCardResponse>) {
        // The success event is posted even when the resource has no data; it then reports false.
        eventsLiveEvent.postValue(Event.SuccessEvent(cardResponseResource.data?.hasDefaultCard ?: false))
        cardResponseResource.data?.let { data ->
            val cards = data.creditCards.sortedByDescending { it.sortKey }
            stateStore.updateState {
                val hasDefaultCard = data.hasDefaultCard
                val cardLimit = 5
                // For example, 5 or more cards give isMaxedOut true, and 4 give false.
                val isMaxedOut = cards.size >= cardLimit

                //copy state to update
                it.copy(
                    listOfUserCreditCards = cards,
                    isMaxedOut = isMaxedOut,
                    isPaymentsLinkedToMperks = hasDefaultCard
                )
            }
        }
    }

    private fun onCardsError(throwable: Throwable) {
        // The error is mapped to a RetrofitException before posting, so observers always get that
        // type.
        val retroExc = throwable.toRetrofitException()
        Timber.e(throwable, "get all credit cards failed!!")
        eventsLiveEvent.postValue(Event.ErrorEvent(retroExc))
    }

    private fun linkCards(mperksLink: Boolean) {

        // The analytics extra is "1" for linking and "0" for unlinking, and it is tracked before
        // any state check.
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("Event:Accounts:PaymentOptions:LinkCard"),
            TrackingFactory.createExtra("LinkPaymentCardsToMPerks", if (mperksLink) "1" else "0")
        )

        // The predicate passed to takeState requires a non-empty card list before
        // linkCardsWithState is called with that state.
        stateStore.takeState { it.listOfUserCreditCards.isNotEmpty() }
            .flatMapSingle { state -> linkCardsWithState(mperksLink, state) }
            .subscribe(
                //success
                ::onLinkResult,

                //fail
                ::onLinkError
            )
            .disposeWith(disposables)
    }

    /**
     * The repository links or unlinks every card in the given state at once, depending on
     * mperksLink.
     */
    private fun linkCardsWithState(
        mperksLink: Boolean,
        state: ViewState,
    ): Single<Resource<AccountCreditCardResponse>> {
        return paymentsRepository.linkCards(mperksLink, state.listOfUserCreditCards)
            .doOnSubscribe { onLinkingStart(mperksLink, it) }
            .doFinally { onLinkingFinish() }
            .subscribeOn(Schedulers.io())
    }

    private fun onLinkingStart(mperksLink: Boolean, disposable: Disposable) {
        stateStore.updateState {
            // The spinner text depends on the direction of the call: one message for linking,
            // another for unlinking.
            val msg = if (mperksLink) {
                FormattedString.fromResource(R.string.linking_cards_spinner_message)
            } else {
                FormattedString.fromResource(R.string.billing_unlinking_cards_to_mperks)
            }
            it.copy(loadingState = LoadingState(isLoading = true, loadingMessage = msg))
        }
    }

    private fun onLinkingFinish() {
        stateStore.updateState { it.copy(loadingState = LoadingState(false, null)) }
    }

    /**
     * A Failure resource posts an error event. A Success replaces the sorted cards and the linked
     * flag but leaves isMaxedOut as it was. Any other Resource subtype is ignored.
     */
    private fun onLinkResult(linkingResultResource: Resource<AccountCreditCardResponse>) {
        when (linkingResultResource) {
            is Resource.Failure -> {
                Timber.d("Link/unlink call failed")
                eventsLiveEvent.postValue(Event.ErrorLinkingMperksEvent(linkingResultResource.error.toRetrofitException()))
            }
            is Resource.Success -> {
                Timber.d("Link/unlink call success")
                linkingResultResource.data?.let { data ->
                    val sortedList = data.creditCards.sortedByDescending { it.sortKey }
                    stateStore.updateState {
                        it.copy(
                            listOfUserCreditCards = sortedList,
                            isPaymentsLinkedToMperks = data.hasDefaultCard
                        )
                    }
                }
            }
            else -> {
                /* nop */
            }
        }
    }

    /**
     * Errors thrown by the stream go out as the same event type as a Failure resource.
     */
    private fun onLinkError(throwable: Throwable) {
        Timber.e(throwable)
        eventsLiveEvent.postValue(Event.ErrorLinkingMperksEvent(throwable.toRetrofitException()))
    }

    fun getEvents(): LiveData<Event> = eventsLiveEvent

    /**
     * Each call returns a new distinctUntilChanged wrapper over the same source LiveData.
     */
    fun getViewState(): LiveData<ViewState> = viewStateLiveData.distinctUntilChanged() //Only send distinct viewStateses

    override fun onCleared() {
        // Disposing cancels in-flight repository calls and the store subscription made in init.
        disposables.dispose()
        super.onCleared()
    }

    companion object {}

    /**
     * Only loadingState has no default, so every instance must state whether it is loading.
     */
    data class ViewState(
        val listOfUserCreditCards: List<AccountCreditCard> = emptyList(),
        val loadingState: LoadingState,
        val isMaxedOut: Boolean = false,
        val isPaymentsLinkedToMperks: Boolean = false,
    )

    sealed class Event {
        data class ErrorEvent(val retrofitException: RetrofitException) : Event()
        data class SuccessEvent(val isLinked: Boolean) : Event()
        data class ErrorLinkingMperksEvent(val errorMessage: RetrofitException) : Event()
        /**
         * Equality, hash and text use only retrofitException. Because it is lateinit, calling them
         * before it is set throws UninitializedPropertyAccessException.
         */
        class ErrorLinkingMperksExceptionEvent : Event() {
            lateinit var retrofitException: RetrofitException
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ErrorLinkingMperksExceptionEvent) return false

                if (retrofitException != other.retrofitException) return false

                return true
            }

            override fun hashCode(): Int {
                return retrofitException.hashCode()
            }

            override fun toString(): String {
                return "ErrorLinkingMperksExceptionEvent(retrofitException=$retrofitException)"
            }
        }
    }

    sealed class Action {
        object LoadCardsAction : Action()
        data class LinkCardsToMperksAction(val linked: Boolean) : Action()
    }

    /**
     * A null loadingMessage means the spinner shows no text. Only link and unlink calls supply
     * one.
     */
    data class LoadingState(val isLoading: Boolean = false, val loadingMessage: FormattedString? = null)


}
