package com.selrinex.mobile.selrinex.activity.gas_station

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType
import com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.storeinfo.api.model.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The gas-station detail screen without a chosen station: finds the station nearest the shopper's
 * location and shows its rewards, or sends the shopper to pick one when there is no location or no
 * station near it.
 */
@HiltViewModel
class GasStationDetailViewModel @Inject constructor(
    @Suppress("unused") private val storeInfoRepository: StoreInfoRepository,
    private val searchStoresCall: SearchStoresCall,
    private val storeManager: StoreManager,
) : ViewModel() {

    sealed class LocationEvent {
        data class LocationFound(val latitude: Double, val longitude: Double) : LocationEvent()
        object LocationUnavailable : LocationEvent()
    }

    sealed class NavigationEvent {
        data class RewardsNavigation(val storeId: Int, val storeName: String?) : NavigationEvent()
        data class StoreNavigation(val storeId: Int) : NavigationEvent()
    }

    /** [progressState]: the nearest station is being looked for. */
    data class ViewState(val progressState: Boolean = false)

    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData(ViewState())
    private val _events = MutableLiveData<NavigationEvent>()

    val viewState: LiveData<ViewState> = _viewState
    val events: LiveData<NavigationEvent> = _events

    fun onLocationEvent(event: LocationEvent) {
        when (event) {
            is LocationEvent.LocationFound -> findNearestStation(event.latitude, event.longitude)
            LocationEvent.LocationUnavailable -> _events.value = NavigationEvent.StoreNavigation(storeManager.storeId)
        }
    }

    private fun findNearestStation(latitude: Double, longitude: Double) {
        _viewState.value = ViewState(progressState = true)
        disposables.add(
            searchStoresCall.getObservable(latitude, longitude, SEARCH_RADIUS_METERS, MAX_STATIONS, StoreSearchType.GasStation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    _viewState.value = ViewState(progressState = false)
                    // The stores come nearest first; the first one with a gas station is the one shown.
                    @Suppress("UNCHECKED_CAST")
                    val station = ((resource as? Resource.Success)?.data as? List<Store>)?.firstOrNull { it.isCStop }
                    _events.value = if (station != null) {
                        NavigationEvent.RewardsNavigation(station.unitId, station.name)
                    } else {
                        NavigationEvent.StoreNavigation(storeManager.storeId)
                    }
                }
        )
    }

    override fun onCleared() {
        disposables.clear()
    }

    private companion object {
        const val SEARCH_RADIUS_METERS = 80_467
        const val MAX_STATIONS = 10
    }
}
