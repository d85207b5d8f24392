/*
 * Runs the location screen: it tracks the location permission, asks LocationHelper for a position,
 * looks up the closest stores through StoreRepository and turns the result into a list of store
 * info rows. Three private LiveData sources hold the permission state, the store list as a
 * Resource, and the latest UI event. A MediatorLiveData rebuilds one LocationServicesViewState
 * whenever any of them changes. When the closest store is MFuel enabled, its details are written
 * into the shared TripManager. The view sends LocationAction values to onAction, and
 * LocationHelper reports back through the listener callbacks.
 */
package mobile.selrinex.com.mfuel.fragments.location.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.classes.Amenity
import mobile.selrinex.com.mfuel.classes.FuelPrice
import mobile.selrinex.com.mfuel.classes.Store
import mobile.selrinex.com.mfuel.fragments.location.classes.BaseStationInfoItem
import mobile.selrinex.com.mfuel.fragments.location.decorators.AmenityDecorator
import mobile.selrinex.com.mfuel.fragments.location.decorators.StoreInfoDecorator
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.service.repositories.StoreRepository
import mobile.selrinex.com.mfuel.udf.Resource
import mobile.selrinex.com.mfuel.udf.UIEvent
import mobile.selrinex.com.mfuel.utils.IntentSenderWrapper
import mobile.selrinex.com.mfuel.utils.LocationHelper
import mobile.selrinex.com.mfuel.utils.SessionData
import mobile.selrinex.com.mfuel.utils.SessionEnvironment
import mobile.selrinex.com.mfuel.utils.TextUtils
import mobile.selrinex.com.mfuel.views.FuelItem
import timber.log.Timber

/**
 * Bound to one SessionData at creation, which is copied into TripManager in init.
 */
@Suppress("TooManyFunctions")
class LocationViewModel @AssistedInject constructor(
    private val storeRepository: StoreRepository,
    private val tripManager: TripManager,
    private val locationHelper: LocationHelper,
    @Assisted
    private val sessionData: SessionData
) : ViewModel(), LocationHelper.LocationHelperListener {

    //region Private Variables

    private var latitude = 0.0
    /**
     * These keep the last coordinates that went to a store lookup, and RetryStoreCall sends them
     * again; until such a lookup both stay 0.0.
     */
    private var longitude = 0.0

    /**
     * Blocks a second permission prompt. Only LocationPermissionsAccepted and DeniedDialogAction
     * clear it; LocationPermissionsDenied does not.
     */
    private var popupIsDisplaying = false
    /**
     * Starts true. The settings-disabled paths set it to false, and LocationSettingsEnabled or any
     * received location sets it back to true.
     */
    private var isLocationProviderEnabled = true

    /**
     * Holds the store lookup subscriptions so that onCleared can drop them.
     */
    private val disposables = CompositeDisposable()

    //endregion

    //region Public Variables

    private val _locationViewState = MediatorLiveData<LocationServicesViewState>().apply {
        // The initial value is needed because refreshViewState only copies an existing state; if
        // the value were null, the view state would never update.
        value = LocationServicesViewState()
    }

    /**
     * Using distinctUntilChanged means observers only get a new state when the data class differs
     * by equals from the last one.
     */
    val locationViewState: LiveData<LocationServicesViewState> = _locationViewState.distinctUntilChanged()

    private val locationPermissionState = MutableLiveData<LocationPermissionState>()
    private val storeInfoItems = MutableLiveData<Resource<List<BaseStationInfoItem>>>()
    private val locationUIEvent = MutableLiveData<UIEvent<LocationUIEvent>>()

    /**
     * Holds the detail rows (hours, phone, fuel, amenities) for the current store. Expand and
     * collapse add or remove them, matching rows by equality.
     */
    private val groupedItems = mutableListOf<BaseStationInfoItem>()

    enum class LocationPermissionState {
        ACCEPTED,
        DENIED,
        REQUESTING
    }

    //endregion

    //region Private Methods

    init {
        // Clears the saved credit card only when the user changes. Trip info is cleared on every
        // creation.
        if (tripManager.userId != sessionData.userId) {
            tripManager.clearCreditCard()
        }
        tripManager.clearTripInfo()
        tripManager.sessionEnv = sessionData.sessionEnvironment
        tripManager.userId = sessionData.userId
        tripManager.mPerksNumber = sessionData.mPerksPhoneNumber

        // Each source recomputes the whole state from the current values of all three, so a state
        // always reflects the latest permission, store list and event together.
        _locationViewState.addSource(locationPermissionState) {
            refreshViewState()
        }
        _locationViewState.addSource(storeInfoItems) {
            refreshViewState()
        }
        _locationViewState.addSource(locationUIEvent) {
            refreshViewState()
        }
    }

    private fun saveStoreToTrip(storeID: Int, storeAddress: String, storeShortName: String) {
        tripManager.storeId = storeID
        tripManager.storeAddress = storeAddress
        tripManager.storeShortName = storeShortName
    }

    /**
     * When the provider is off, the store list becomes an empty Failure and the final settings
     * dialog is shown instead of asking for a location.
     */
    private fun requestLocationOrPrompt() {
        if (isLocationProviderEnabled) {
            locationHelper.requestLocation(this)
        } else {
            storeInfoItems.value = Resource.Failure(data = listOf())
            locationUIEvent.value = UIEvent.create(LocationUIEvent.ShowFinalLocationSettingDialog)
        }
    }

    /**
     * Example: while storeInfoItems holds Loading, the progress bar is VISIBLE and the
     * confirmation screen is GONE; once it holds Success, the reverse holds.
     */
    private fun refreshViewState() =
        _locationViewState.value?.let { viewState ->
            _locationViewState.value = viewState.copy(
                locationPermissionVisibility = computePermissionVisibility(),
                progressBarVisibility = computeProgressBarVisibility(),
                confirmationScreenVisibility = if (storeInfoItems.value is Resource.Success) View.VISIBLE else View.GONE,
                connectToPumpButtonVisibility = computeParticipatingStoreGroupVisibility(),
                storeInfoItems = storeInfoItems.value?.data ?: emptyList(),
                locationUIEvent = locationUIEvent.value
            )
        }

    private fun FuelPrice.toFuelItem() = FuelItem(
        type = fuelType.label,
        markedPrice = this.fuelPrice
    )

    /**
     * Rebuilds the grouped detail rows, then replaces the visible list with only the location row
     * and the header, which is the collapsed form. If storeInfoItems has no data, nothing is
     * posted.
     */
    private fun updateStoreInfoItems(store: Store, otherStore: Store?) =
        store.apply {
            val phoneNumber = TextUtils.getPhoneNumberFormat(storePhoneNumber)
            val fuel = fuelPrices.map { it.toFuelItem() }
            // Amenities of UNKNOWN type are dropped before they are mapped to decorators.
            val amenities =
                amenities.filter { it.amenityType != Amenity.AmenityType.UNKNOWN }.map { amenity ->
                    with(AmenityDecorator) { amenity.amenityType.toAmenityDecorator() }
                }

            groupedItems.run {
                clear()
                add(BaseStationInfoItem.StoreHoursInfoItem("Open 24 hours"))
                add(BaseStationInfoItem.PhoneNumberInfoItem(phoneNumber))
                add(BaseStationInfoItem.FuelInfoItem(fuel))
                add(BaseStationInfoItem.AmenityInfoItem(amenities))
            }

            // Replace the list with the location item and the store info header
            storeInfoItems.value?.data?.run {
                // The old rows are copied and cleared, so the result is always [LocationInfoItem,
                // StoreInfoHeader]. postValue delivers the Success on the main thread later.
                this.toMutableList().apply {
                    clear()
                    add(
                        BaseStationInfoItem.LocationInfoItem(
                            storeInfoDecorator = StoreInfoDecorator(
                                currentStore = store,
                                closestEnabledStore = otherStore
                            )
                        )
                    )
                    add(BaseStationInfoItem.StoreInfoHeader)
                    // Show the Success view
                    storeInfoItems.postValue(Resource.Success(this))
                }
            }
        }

    /**
     * A null state, before any permission action, gives GONE, while the initial view state shows
     * VISIBLE until the first refresh.
     */
    private fun computePermissionVisibility() =
        if (locationPermissionState.value == LocationPermissionState.REQUESTING ||
            locationPermissionState.value == LocationPermissionState.DENIED
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

    private fun computeProgressBarVisibility() =
        if (storeInfoItems.value is Resource.Loading) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * The Failure keeps whatever rows were already shown and raises the service failure dialog.
     */
    private fun onStoreLookupFailed(e: Throwable) {
        e.run {
            Timber.e(this)
            val info = storeInfoItems.value?.data ?: emptyList()
            storeInfoItems.postValue(Resource.Failure(info))
            locationUIEvent.postValue(UIEvent.create(LocationUIEvent.ErrorDialogEvent(R.string.service_failure)))
        }
    }

    private fun onClosestStoresLoaded(stores: Pair<Store, Store?>) =
        stores.run {
            val closestStore = stores.first
            val otherStore = stores.second
            // If the closest store is MFuel enabled, save the store in our trip info
            if (closestStore.isMFuelEnabled) {
                // A store that is not enabled leaves the trip's store fields as they were, so
                // TripManager may still hold an earlier store.
                saveStoreToTrip(
                    closestStore.storeId,
                    closestStore.streetAddress,
                    closestStore.storeShortName
                )
            }
            // Update UI
            updateStoreInfoItems(
                store = closestStore,
                otherStore = otherStore
            )
        }

    /**
     * The button visibility comes from the decorator of the first LOCATION row. It is GONE when
     * there is no list, no such row, or the row is not a LocationInfoItem.
     */
    private fun computeParticipatingStoreGroupVisibility() =
        storeInfoItems.value?.data?.firstOrNull { info ->
            info.type == BaseStationInfoItem.Type.LOCATION
        }.run {
            (this as? BaseStationInfoItem.LocationInfoItem)?.storeInfoDecorator?.participatingStoreGroupVisibility
                ?: View.GONE
        }

    //endregion

    //region Public Methods

    fun isSelectStoreVisible() = tripManager.sessionEnv != SessionEnvironment.PRODUCTION

    /**
     * Each action updates one or more sources, and the mediator then rebuilds the view state from
     * them.
     */
    fun onAction(action: LocationAction) {
        when (action) {
            is LocationAction.EnableLocationAction -> {
                // Don't show popup if we're already handling one
                if (popupIsDisplaying) return
                // The permission is marked as REQUESTING before the prompt event, so the
                // permission view shows while the prompt is up.
                popupIsDisplaying = true
                locationPermissionState.value =
                    LocationPermissionState.REQUESTING
                locationUIEvent.value = UIEvent.create(LocationUIEvent.ShowLocationPromptEvent)
            }
            is LocationAction.LocationPermissionsAccepted -> {
                popupIsDisplaying = false
                locationPermissionState.value =
                    LocationPermissionState.ACCEPTED
                // This sets Loading when a location can be requested. Otherwise it sets an empty
                // Failure before requestLocationOrPrompt shows the settings dialog.
                if (isLocationProviderEnabled) {
                    storeInfoItems.value = Resource.Loading(data = listOf())
                } else {
                    storeInfoItems.value = Resource.Failure(data = listOf())
                }

                requestLocationOrPrompt()
            }
            is LocationAction.LocationPermissionsDenied -> {
                locationPermissionState.value =
                    LocationPermissionState.DENIED
                locationUIEvent.value =
                    UIEvent.create(
                        LocationUIEvent.PermissionDialogEvent(
                            R.string.location_dialog_title,
                            R.string.location_dialog_message
                        )
                    )
            }
            is LocationAction.DeniedDialogAction -> {
                // Lets the next EnableLocationAction show the prompt again.
                popupIsDisplaying = false
            }
            is LocationAction.RetryStoreCall -> {
                storeInfoItems.value = Resource.Loading(data = listOf())
                // Runs a fresh lookup with the stored coordinates without asking LocationHelper
                // again.
                onLocationReceived(
                    latitude = latitude,
                    longitude = longitude,
                    skipLookup = false
                )
            }
            is LocationAction.StoreInfoCollapse -> {
                // Example: [Location, Header, Hours, Phone, Fuel, Amenities] becomes [Location,
                // Header]. The result is set as Success even if the previous Resource was not.
                storeInfoItems.value?.data?.run {
                    val items = toMutableList()
                    items.removeAll(groupedItems)
                    storeInfoItems.value = Resource.Success(data = items.toList())
                }
            }
            is LocationAction.StoreInfoExpand -> {
                storeInfoItems.value?.data?.run {
                    val items = toMutableList()
                    // The grouped rows are appended after the existing rows, so [Location, Header]
                    // becomes Location, Header and then the four details.
                    items.addAll(groupedItems)
                    storeInfoItems.value = Resource.Success(data = items.toList())
                }
            }
            is LocationAction.LocationSettingsEnabled -> {
                isLocationProviderEnabled = true
            }
            is LocationAction.LocationSettingsDisabled -> {
                storeInfoItems.value = Resource.Failure(data = listOf())
                isLocationProviderEnabled = false
            }
            is LocationAction.CleanResources -> {
                // Hands resource cleanup to LocationHelper; this ViewModel keeps its own state.
                locationHelper.onRelease()
            }
        }
    }

    /**
     * Clearing the disposables stops pending lookups from posting into LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    //endregion

    //region LocationHelper Listener Methods

    override fun onLocationReceived(latitude: Double, longitude: Double, skipLookup: Boolean) {
        // Getting any location proves the provider works, even when skipLookup returns early and
        // the stored coordinates stay unchanged.
        isLocationProviderEnabled = true
        if (skipLookup) return

        this.latitude = latitude
        this.longitude = longitude

        // Success goes to onClosestStoresLoaded and errors go to onStoreLookupFailed; the
        // subscription is kept until onCleared.
        disposables.add(
            storeRepository.getClosestStores(
                lat = latitude,
                longitude = longitude
            ).subscribe(
                this::onClosestStoresLoaded,
                this::onStoreLookupFailed
            )
        )
    }

    /**
     * The wrapped intent sender goes out with the event so the view can open the system settings
     * resolution.
     */
    override fun onLocationSettingDisabled(intentSender: IntentSenderWrapper) {
        isLocationProviderEnabled = false
        storeInfoItems.value = Resource.Failure(data = listOf())
        locationUIEvent.value =
            UIEvent.create(LocationUIEvent.LocationSettingDisabled(intentSender))
    }

    override fun onLocationFailure() {
        // Failure with an empty list hides the progress bar, as a disabled setting does.
        storeInfoItems.value = Resource.Failure(data = listOf())
    }

    //endregion

    //region Nested Classes and Interfaces

    data class LocationServicesViewState(
        val locationPermissionVisibility: Int = View.VISIBLE,
        val progressBarVisibility: Int = View.GONE,
        val confirmationScreenVisibility: Int = View.GONE,
        val connectToPumpButtonVisibility: Int = View.GONE,
        val storeInfoItems: List<BaseStationInfoItem> = emptyList(),
        val locationUIEvent: UIEvent<LocationUIEvent>? = null
    )

    /**
     * Only sessionData is passed at creation; the repository, trip manager and location helper
     * come from injection.
     */
    @AssistedInject.Factory
    interface LocationViewModelFactory {
        fun create(sessionData: SessionData): LocationViewModel
    }

    //endregion
}
