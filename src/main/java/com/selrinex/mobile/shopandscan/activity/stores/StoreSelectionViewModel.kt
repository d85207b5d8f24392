/*
 * Keeps the store-selection screen's state in a model store and mirrors each emitted state into
 * LiveData that the UI observes. The UI sends actions through dispatch. Loading stores collects
 * the repository's Resource flow in viewModelScope and turns each Loading, Success or Failure
 * result into a state update. Selecting a store puts a navigation event into the state. The Rx
 * subscription that feeds the LiveData is created in init and disposed in onCleared.
 */
package com.selrinex.mobile.shopandscan.activity.stores

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.rxmodelstore.ModelStore
import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.instoreshopping.service.store.domain.Store2
import com.selrinex.mobile.instoreshopping.service.store.StoreApi2
import com.selrinex.mobile.selrinex.R
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class StoreSelectionViewModel(
    private val storeRepository: StoreApi2,
) : ViewModel() {

    /**
     * Starts from the same default state as the store, so observers get an Idle state with no
     * stores before the store emits anything.
     */
    private val viewState = MutableLiveData(StoreSelectionViewState())
    private val stateStore: ModelStore<StoreSelectionViewState> =
        BehaviorModelStore(StoreSelectionViewState())
    private val disposables = CompositeDisposable()

    init {
        with(stateStore) {
            // postValue accepts emissions from any thread and delivers them on the main thread;
            // stream errors are only logged.
            modelState2().subscribe(viewState::postValue, Timber::e).disposeWith(disposables)
        }
    }

    fun getViewState(): LiveData<StoreSelectionViewState> = viewState

    /**
     * Every call launches a new collection in viewModelScope, and that collection is cancelled
     * when the ViewModel is cleared.
     */
    private fun loadStores() {
        storeRepository.getStores()
            .onEach { result ->
                when (result) {
                    is Resource.Loading -> {
                        with(stateStore) {
                            updateState {
                                it.copy(loadingState = LoadingState.Loading())
                            }
                        }
                    }
                    is Resource.Success -> {
                        // A Success whose data is null changes nothing, so loadingState stays as
                        // it was.
                        result.data?.let { stores ->
                            with(stateStore) {
                                updateState {
                                    it.copy(stores = stores, loadingState = LoadingState.Idle)
                                }
                            }
                        }
                    }
                    is Resource.Failure -> {
                        // Retry carries the LoadStores action, so the UI can dispatch it back to
                        // run the load again.
                        with(stateStore) {
                            updateState {
                                it.copy(
                                    loadingState = LoadingState.Retry(
                                        R.string.error_message_network_general,
                                        StoreSelectionAction.LoadStores
                                    )
                                )
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * LoadStores starts loading, while OnStoreSelected only updates the state.
     */
    fun dispatch(action: StoreSelectionAction) {
        when (action) {
            is StoreSelectionAction.LoadStores -> { loadStores() }
            is StoreSelectionAction.OnStoreSelected -> {
                with(stateStore) {
                    updateState {
                        it.copy(
                            event = SingleEvent<NavigationEvent>().apply {
                                // Each selection wraps NavigateToCart with the chosen store in a
                                // new SingleEvent, so the state differs even when the same store
                                // is picked again.
                                setContent(event = NavigationEvent.NavigateToCart(action.store))
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Only the Rx subscription needs manual disposal, because the flow collection ends with
        // viewModelScope.
        disposables.dispose()
        super.onCleared()
    }

    data class StoreSelectionViewState(
        val event: SingleEvent<NavigationEvent> = SingleEvent(),
        val stores: List<Store2> = listOf(),
        val loadingState: LoadingState = LoadingState.Idle
    )

    sealed class LoadingState {
        object Idle : LoadingState()
        data class Loading(@StringRes val message: Int? = null) : LoadingState()
        data class Retry(
            @StringRes val message: Int? = null,
            val retryAction: StoreSelectionAction? = null
        ) : LoadingState()
    }

    sealed class StoreSelectionAction {
        data class OnStoreSelected(val store: Store2) : StoreSelectionAction()

        object LoadStores : StoreSelectionAction()
    }

    sealed class NavigationEvent {
        data class NavigateToCart(val store: Store2) : NavigationEvent()
    }
}
