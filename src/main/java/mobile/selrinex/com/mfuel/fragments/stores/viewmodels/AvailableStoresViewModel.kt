/*
 * Loads stores from StoreRepository, keeps only lab stores as StoreItem rows, and publishes a
 * single ViewState. _stores and storeUIEvent are both sources of the MediatorLiveData, and a
 * change to either one rebuilds the state from both. Selecting a store writes it into TripManager
 * and posts a navigation event. Rx subscriptions are held in a CompositeDisposable that is cleared
 * in onCleared.
 */
package mobile.selrinex.com.mfuel.fragments.stores.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.classes.Store
import mobile.selrinex.com.mfuel.fragments.stores.items.BaseStoreItem
import mobile.selrinex.com.mfuel.fragments.stores.items.StoreItem
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.service.repositories.StoreRepository
import mobile.selrinex.com.mfuel.udf.Resource
import mobile.selrinex.com.mfuel.udf.UIEvent
import timber.log.Timber

class AvailableStoresViewModel(
	private val storeRepository: StoreRepository,
	private val tripManager: TripManager
) : ViewModel() {

	/**
	 * The starting value matters: updateViewState only builds on an existing state, so a null
	 * start would never update.
	 */
	private val _viewState: MediatorLiveData<ViewState> = MediatorLiveData<ViewState>().apply { value = ViewState() }
	val viewState: LiveData<ViewState> = _viewState

	private val _stores: MutableLiveData<Resource<List<BaseStoreItem>>> = MutableLiveData()
	private val storeUIEvent: MutableLiveData<UIEvent<StoreUIEvent>> = MutableLiveData()

	private val compositeDisposable = CompositeDisposable()

	init {
		_viewState.addSource(_stores) { updateViewState() }
		_viewState.addSource(storeUIEvent) { updateViewState() }
	}

	private fun updateViewState() {
		// Stores default to an empty list when there is no data, and the loading indicator shows
		// only while _stores holds Resource.Loading.
		_viewState.value?.let { viewstate ->
			val nextState = viewstate.copy(
				stores = _stores.value?.data ?: listOf(),
				storeUIEvent = storeUIEvent.value,
				loadingVisibility = if (_stores.value is Resource.Loading) View.VISIBLE else View.GONE
			)

			// postValue can be called from threads other than the main one and delivers the state
			// later on the main thread.
			_viewState.postValue(nextState)
		}
	}

	fun onAction(storeAction: StoreAction) {
		when (storeAction) {
			is StoreAction.OnStoreSelected -> {
				// The selection is stored in TripManager before the event is posted, so it is
				// already set when navigation happens.
				tripManager.storeId = storeAction.storeId
				tripManager.storeAddress = storeAction.storeAddress
				tripManager.storeShortName = storeAction.storeShortName

				storeUIEvent.postValue(UIEvent.create(StoreUIEvent.NavigateToPumpSelectionEvent))
			}

			is StoreAction.FetchSelrinexFuelStations -> {
				// Loading keeps the previous list as its data, so the existing rows stay visible
				// while the spinner shows.
				_stores.postValue(Resource.Loading(_stores.value?.data ?: listOf()))
				// Each fetch adds a new subscription, and onStoreLookupSuccess or
				// onStoreLookupError handles the result.
				compositeDisposable.add(storeRepository.getAllStores().subscribe(::onStoreLookupSuccess, ::onStoreLookupError))
			}
		}
	}

	private fun onStoreLookupSuccess(stores: List<Store>) {
		if (stores.isEmpty()) {
			_stores.postValue(Resource.Success(listOf()))
			storeUIEvent.postValue(UIEvent.create(StoreUIEvent.OnNoStoresAvailable(R.string.no_stores_available_message)))
		} else {
			val items = mutableListOf<BaseStoreItem>()

			// Only stores whose short name contains "LAB" are listed
			val labItems = mutableListOf<Store>()
			stores.forEach {
				// Matching ignores case: "Lab North" becomes "LAB NORTH" and is kept, while
				// "Downtown" is dropped.
				if (it.storeShortName.uppercase(Locale.US).contains("LAB")) {
					labItems += it
				}
			}
			labItems.forEach {
				items += StoreItem(it, ::onAction)
			}
			// No lab store also posts the no-stores message.
			if (items.isEmpty()) {
				storeUIEvent.postValue(UIEvent.create(StoreUIEvent.OnNoStoresAvailable(R.string.no_stores_available_message)))
			}

			// Posted even when the list is empty, which ends the loading state.
			_stores.postValue(Resource.Success(items))
		}
	}

	private fun onStoreLookupError(error: Throwable) {
		Timber.e(error)
		// A failure also keeps the previous rows and ends loading.
		_stores.postValue(Resource.Failure(_stores.value?.data ?: listOf()))
		storeUIEvent.postValue(UIEvent.create(StoreUIEvent.OnErrorRetrievingStores(R.string.retrieve_store_error_message)))
	}

	override fun onCleared() {
		compositeDisposable.clear()
		super.onCleared()
	}

	data class ViewState(
		val stores: List<BaseStoreItem> = mutableListOf(),
		val storeUIEvent: UIEvent<StoreUIEvent>? = null,
		val loadingVisibility: Int = View.GONE
	)
}
