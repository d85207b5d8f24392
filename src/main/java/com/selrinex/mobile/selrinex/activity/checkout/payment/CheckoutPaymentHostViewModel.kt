/*
 * Picks which payment screen the checkout host opens. When the observed lifecycle is created, the
 * account's credit cards are fetched on an IO thread. Any outcome clears the loading flag, and a
 * success, failure or error result sends one LaunchPaymentScreen event. View state flows from a
 * BehaviorModelStore into LiveData, and all subscriptions share one CompositeDisposable that is
 * cleared in onCleared.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.accounts.payments.api.CreditCardRepository
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCardResponse
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@StabilityInferred(parameters = 0)
class CheckoutPaymentHostViewModel constructor(
    private val paymentsRepository: CreditCardRepository
) : ViewModel(), DefaultLifecycleObserver {

    sealed class NavigationEvent {
        @StabilityInferred(parameters = 0)
        data class LaunchPaymentScreen(val isPaymentOptionsAvailable: Boolean) : NavigationEvent()
    }

    @StabilityInferred(parameters = 0)
    data class CheckoutPaymentHostViewState(val isLoading: Boolean = true)

    /**
     * LiveEvent hands each navigation event to observers once, so a re-subscribing view does not
     * relaunch the screen.
     */
    private val navigationEventsData = LiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = navigationEventsData
    private val stateStore = BehaviorModelStore(CheckoutPaymentHostViewState())
    private val viewStateData = MutableLiveData<CheckoutPaymentHostViewState>()
    val viewState: LiveData<CheckoutPaymentHostViewState> = viewStateData.distinctUntilChanged()
    private val disposables = CompositeDisposable()

    init {
        // postValue is needed because store updates can come from the Schedulers.io thread used in
        // onCreate.
        stateStore.modelState()
            .distinctUntilChanged()
            .subscribe(
                { viewStateData.postValue(it) },
                { Timber.e(it) }
            )
            .disposeWith(disposables)
    }

    private fun handlePaymentOptions(resource: Resource<AccountCreditCardResponse>) {
        stateStore.updateState {
            it.copy(isLoading = false)
        }
        if (resource is Resource.Success) {
            // Null data or an empty creditCards list gives false, and one or more cards gives
            // true.
            val isPaymentOptionsAvailable = resource.data?.creditCards.isNullOrEmpty().not()
            navigationEventsData.postValue(NavigationEvent.LaunchPaymentScreen(isPaymentOptionsAvailable))
        } else if (resource is Resource.Failure) {
            navigationEventsData.postValue(NavigationEvent.LaunchPaymentScreen(true))
        }
    }

    private fun handlePaymentOptionsError(error: Throwable) {
        stateStore.updateState {
            it.copy(isLoading = false)
        }
        navigationEventsData.postValue(NavigationEvent.LaunchPaymentScreen(true))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * The fetch runs only if this ViewModel is added as a lifecycle observer. Each onCreate call
     * starts a new request.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        paymentsRepository.getCreditCards()
            .subscribeOn(Schedulers.io())
            .subscribe({
                handlePaymentOptions(it)
            }, {
                handlePaymentOptionsError(it)
            })
            .disposeWith(disposables)
    }
}
