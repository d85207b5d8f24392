/*
 * Loads the signed-in user's addresses and exposes them as LiveData view state plus one-shot error
 * events. dispatch sends a load action to loadAddresses. That method sets the loading flag in a
 * BehaviorModelStore, runs the fetch on the io scheduler and reduces the result back into the
 * store. The subscription created in init posts each store state into liveViewState. All
 * subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.rxmodelstore.ModelTransformer
import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.models.account.AddressType
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountGetAddressesCall
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AddressesListViewModel(
    private val userManager: UserManager,
    private val fetchAddressesCall: AccountGetAddressesCall
) : ViewModel() {

    companion object AddressesListViewModelCompanion {
    }
    sealed class AddressesListViewModelEvent {
        data class ErrorEvent internal constructor(
            val retrofitException: RetrofitException
        ) : AddressesListViewModelEvent()
    }

    sealed class AddressesListViewModelAction {
        object LoadAddressesAction : AddressesListViewModelAction()
    }

    data class ViewState(
        val listOfUserAddresses: List<AccountAddress> = listOf(),
        val loadingState: Boolean = false,
        val isMaxedOut: Boolean = false
    )

    /**
     * LiveEvent delivers each posted error to observers once, so an observer that subscribes again
     * does not receive it a second time.
     */
    private val _events = LiveEvent<AddressesListViewModelEvent>()
    private val disposables = CompositeDisposable()
    private val liveViewState = MutableLiveData<ViewState>()
    private val viewStateStore = BehaviorModelStore(ViewState())

    val events: LiveData<AddressesListViewModelEvent>
        get() = _events


    /**
     * Each read builds a new distinctUntilChanged LiveData that skips a ViewState equal to the
     * previous one, so a view should read this property once and keep the result.
     */
    val viewState: LiveData<ViewState>
        get() = liveViewState.distinctUntilChanged()

    init {
        viewStateStore
            .modelState()
            .subscribe(liveViewState::postValue) { Timber.e(it) }
            .disposeWith(disposables)
    }

    fun dispatch(action: AddressesListViewModelAction) {
        when (action) {
            is AddressesListViewModelAction.LoadAddressesAction -> loadAddresses(userManager.digitalId)
        }
    }

    private fun loadAddresses(userId: Long) {
        viewStateStore.reduce(setLoading(true))
        fetchAddressesCall.getObservable(userId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::onAddressesLoaded,
                ::onAddressesError,
            )
            .disposeWith(disposables)
    }

    /**
     * Returns a transformer that copies the current state and changes only loadingState.
     */
    private fun setLoading(loading: Boolean) = object : ModelTransformer<ViewState> {
        override fun transform(currState: ViewState) =
            currState.copy(loadingState = loading)
    }


    private fun onAddressesLoaded(addresses: List<AccountAddress>) {
        Timber.d("get all addresses complete")
        viewStateStore.reduce(setLoading(false))

        // Shipping addresses only, primary address first
        val orderedAddrList =
            addresses.filter { it.addressType == AddressType.SHIPPING }.sortedByDescending { it.isPrimary }
        // Only shipping addresses count toward the limit. For example, five shipping addresses
        // give isMaxedOut true, while four shipping addresses plus any number of other types give
        // false.
        viewStateStore.updateState {
            it.copy(
                listOfUserAddresses = orderedAddrList,
                isMaxedOut = orderedAddrList.size >= 5
            )
        }
    }

    private fun onAddressesError(t: Throwable) {
        // Any throwable is converted, so the error event always carries a RetrofitException.
        val error = t.toRetrofitException()
        Timber.e(t, "get all addresses failed!!")
        viewStateStore.reduce(setLoading(false))
        _events.postValue(AddressesListViewModelEvent.ErrorEvent(error))
    }

    override fun onCleared() {
        // Disposing ends both the store subscription and any fetch still running, so nothing is
        // posted after the view model is cleared.
        disposables.dispose()
        super.onCleared()
    }
}
