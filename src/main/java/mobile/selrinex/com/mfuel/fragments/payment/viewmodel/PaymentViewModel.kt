/*
 * Loads the user's credit cards and exposes them, with a loading flag, as one view state for the
 * payment screen. Fetch results land in paymentItems as a Resource, and the mediator rebuilds
 * ViewState whenever that changes, with distinctUntilChanged dropping equal states. Selecting a
 * card stores it in TripManager as preferred and rebuilds every item so only the chosen one shows
 * its check. Subscriptions are held until onCleared disposes them.
 */
package mobile.selrinex.com.mfuel.fragments.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import io.reactivex.disposables.CompositeDisposable
import mobile.selrinex.com.mfuel.fragments.payment.decorators.CreditCardDecorator
import mobile.selrinex.com.mfuel.fragments.payment.items.PaymentItem
import mobile.selrinex.com.mfuel.fragments.payment.models.CreditCard
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.service.repositories.DigitalAccountRepository
import mobile.selrinex.com.mfuel.udf.Resource
import timber.log.Timber

class PaymentViewModel constructor(
        private val tripManager: TripManager,
        private val digitalAccountRepo: DigitalAccountRepository
) : ViewModel() {

    /**
     * Defaults show the spinner with no items until the first result arrives.
     */
    data class ViewState(val isProgressVisible: Boolean = true, val paymentItems: List<PaymentItem> = emptyList())

    private val _viewState: MediatorLiveData<ViewState> = MediatorLiveData<ViewState>().apply { value = ViewState() }
    val viewState: LiveData<ViewState> = _viewState.distinctUntilChanged()
    private val paymentItems = MutableLiveData<Resource<List<PaymentItem>>>()
    private val compositeDisposable: CompositeDisposable

    init {
        _viewState.addSource(paymentItems) { onPaymentItemsChanged(it) }
        compositeDisposable = CompositeDisposable()
    }

    private fun updateViewState() {
        _viewState.value?.let {
            // After any Success or Failure, isLoading is false and the spinner hides.
            val isLoading = paymentItems.value is Resource.Loading
            val paymentItems = paymentItems.value?.data ?: emptyList()
            _viewState.value = it.copy(isProgressVisible = isLoading, paymentItems = paymentItems)
        }
    }

    private fun onGetCardsError(throwable: Throwable) {
        Timber.e(throwable)
        // Keeps previously loaded items so a failed refresh does not empty the list.
        val data = paymentItems.value?.data ?: emptyList()
        // postValue can be called from a background callback thread, unlike assigning value.
        paymentItems.postValue(Resource.Failure(data))
    }

    private fun onGetCardsSuccess(response: List<CreditCard>) {
        // Preferred is decided by == against TripManager's preferred card; between two CreditCard
        // values that compares id, lastFour and cardType.
        val paymentItems = response.map { PaymentItem(CreditCardDecorator(it), tripManager.preferredCreditCard == it, this::onAction) }
        paymentItems.let {
            this@PaymentViewModel.paymentItems.postValue(Resource.Success(it))
        }
    }

    private fun onPaymentItemsChanged(paymentItems: Resource<List<PaymentItem>>) {
        // The argument is ignored because updateViewState rereads paymentItems.value.
        updateViewState()
    }

    fun onAction(paymentAction: PaymentAction) {
        // Each fetch adds another subscription that is kept until onCleared.
        if (paymentAction is PaymentAction.FetchCreditCards) {
            compositeDisposable.add(digitalAccountRepo.getCards()
                    .subscribe(
                        { response -> onGetCardsSuccess(response) },
                        { throwable -> onGetCardsError(throwable) })
            )
        } else if (paymentAction is PaymentAction.CardSelectedAction) {
            // Does nothing before cards load, since value or its data is null. With cards 3 and 7
            // and id 7 selected, card 7 becomes TripManager's preferred card and only its item is
            // rebuilt as preferred.
            paymentItems.value?.data?.map {
                if (paymentAction.id == it.decorator.id) {
                    tripManager.preferredCreditCard = it.decorator.creditCard
                }
                PaymentItem(it.decorator, paymentAction.id == it.decorator.id, this::onAction)
            }?.let {
                // Sets value synchronously, so this branch must run on the main thread.
                this.paymentItems.value = Resource.Success(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending getCards callbacks from posting into a cleared ViewModel.
        compositeDisposable.dispose()
    }
}
