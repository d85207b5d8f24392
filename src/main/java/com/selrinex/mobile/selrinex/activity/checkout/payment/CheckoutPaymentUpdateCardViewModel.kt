package com.selrinex.mobile.selrinex.activity.checkout.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.accounts.payments.api.CreditCardRepository
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.YearMonth
import timber.log.Timber

/**
 * The expired card's update from checkout's payment options: the card is saved with the expiry date chosen, then the
 * screen ends (the options reload the cards); a refused update shows the server's message.
 */
class CheckoutPaymentUpdateCardViewModel(private val paymentsRepository: CreditCardRepository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val loading = MutableLiveData(false)
    private val error = MutableLiveData<String?>()
    private val liveEvents = LiveEvent<Event>()

    val isLoading: LiveData<Boolean> get() = loading
    val errorMessage: LiveData<String?> get() = error
    val events: LiveData<Event> get() = liveEvents

    sealed class Event {
        object CardUpdated : Event()
    }

    fun updateExpiry(card: AccountCreditCard, expiry: YearMonth) {
        loading.value = true
        error.value = null
        paymentsRepository.updateCard(card.copy(expirationDate = expiry), card.isPrimary)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                loading.postValue(false)
                if (result is Resource.Failure) error.postValue(result.data?.errorMessage ?: result.error.message)
                else liveEvents.postValue(Event.CardUpdated)
            }, {
                Timber.e(it, "Error updating credit card")
                loading.postValue(false)
                error.postValue(it.message)
            })
            .disposeWith(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
