/*
 * Drives a landing screen that checks location permission, then system location settings, then the
 * last known location, then the user's account status, and finally looks up nearby stores, turning
 * each outcome into a new LandingViewState. Every state change goes through stateStore.updateState
 * as a copy of the previous state, and the init subscription mirrors each state onto
 * viewStateLiveData for the screen to observe. The screen sends input only through handleAction.
 * It receives one-shot instructions (permission prompts, settings screens) as a SingleEvent inside
 * the state. The location steps run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.selrinex.mobile.shopandscan.activity.landing

import android.content.IntentSender
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.rxmodelstore.ModelStore
import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.instoreshopping.service.accounts.AccountStatusApi
import com.selrinex.mobile.instoreshopping.service.store.StoreApi2
import com.selrinex.mobile.instoreshopping.service.store.domain.Store2
import com.selrinex.mobile.selrinex.shopandscan.R
import com.selrinex.mobile.shopandscan.datastore.ShopAndScanDataStore
import com.selrinex.mobile.shopandscan.datastore.StringDataStore
import com.selrinex.mobile.shopandscan.datastore.details.Environment
import com.selrinex.mobile.shopandscan.utils.LocationProvider
import com.selrinex.mobile.utils.VersionUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class ShopAndScanLandingViewModel(
    private val locationHelper: LocationProvider,
    private val tripManager: ShopAndScanDataStore,
    private val applicationManager: StringDataStore,
    private val accountsRepository: AccountStatusApi,
    private val storeRepository: StoreApi2
) : ViewModel() {
    /**
     * Inputs from the screen; each subclass maps to one private handler in handleAction.
     */
    sealed class Action {
        data class UpdateTripManager(val userId: Long) : Action()
        object CheckLocationEnabled : Action()
        data class UpdateLocationPermissions(val locationPermissions: Boolean) : Action()
        object CheckLocationSettings : Action()
        object RequestLocationPermission : Action()
    }

    /**
     * An effect produced by [ShopAndScanLandingViewModel]. Effects can trigger transition behaviors in the screen for
     * things like navigation and system requests (permissions).
     */
    sealed class Effect {
        /**
         * Set by onNoStoreNearby so that any earlier pending effect is replaced by one that asks
         * for nothing.
         */
        object Empty : Effect()
        data class ShowLocationPermissionDialog(val locationPermissions: List<String>) : Effect()
        object OpenAppSettings : Effect()
        data class RequestLocationPermission(val locationPermissions: List<String>) : Effect()
        data class EnableLocationSettings(val intentSender: IntentSender?) : Effect()
    }

    sealed class LoadingState {
        object Idle : LoadingState()
        /**
         * Optional string resource shown while loading; the location flow always passes the
         * nearby-store loading text.
         */
        data class Loading(@StringRes val message: Int? = null) : LoadingState()
    }

    /**
     * Defaults describe the first visit: button asks for access, no store known, and
     * showLocationPermissionDialog is true so the first time location is unavailable the in-app
     * dialog is used instead of app settings.
     */
    data class LandingViewState(
        val event: SingleEvent<Effect> = SingleEvent(),
        val actionButtonState: ActionButtonState = ActionButtonState.ALLOW_ACCESS,
        val showLocationPermissionDialog: Boolean = true,
        val loadingState: LoadingState = LoadingState.Idle,
        val hasStoreNearby: Boolean = false,
        val nearestStore: Store2? = null,
        val headerTitle: FormattedString = FormattedString.fromResId(R.string.ss_landing_enable_location_title)
    )

    /**
     * Each button state carries the string resource for the button label.
     */
    enum class ActionButtonState(@StringRes val text: Int) {
        ALLOW_ACCESS(R.string.ss_landing_allow_access_action),
        GO_TO_SETTINGS(R.string.ss_landing_go_to_settings_action),
        START_SHOPPING(R.string.ss_landing_start_shopping_action),
        OK(R.string.ss_landing_ok)
    }

    /**
     * Starts with its own default state and is then overwritten by every emission of stateStore.
     */
    private val viewStateLiveData = MutableLiveData(LandingViewState())
    val viewState: LiveData<LandingViewState>
        get() = viewStateLiveData

    /**
     * Holds the current LandingViewState; all handlers read and write state only through
     * updateState, never through the LiveData.
     */
    private val stateStore: ModelStore<LandingViewState> = BehaviorModelStore(LandingViewState())
    private val disposables = CompositeDisposable()

    init {
        // postValue lets store emissions arrive from any thread and be delivered on the main
        // thread; subscription errors are logged, and the subscription is released in onCleared.
        stateStore.modelState2()
            .subscribe(viewStateLiveData::postValue) { Timber.e(it) }
            .disposeWith(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * The when is exhaustive over the sealed Action, so a new Action subclass will not compile
     * until it is routed here.
     */
    fun handleAction(action: Action) {
        when (action) {
            is Action.UpdateTripManager -> updateTripManager(action.userId)
            is Action.CheckLocationEnabled -> checkLocationEnabled()
            is Action.UpdateLocationPermissions -> onLocationPermissionUpdate(action.locationPermissions)
            is Action.CheckLocationSettings -> checkLocationSettings()
            is Action.RequestLocationPermission -> requestLocationPermission()
        }
    }

    /**
     * Asks the screen to request permissions and resets the store fields and header to the "enable
     * location" look, since any earlier store result no longer applies.
     */
    private fun requestLocationPermission() {
        stateStore.updateState { oldState: LandingViewState ->
            oldState.copy(
                event = SingleEvent<Effect>().apply {
                    setContent(Effect.RequestLocationPermission(locationHelper.getRequiredPermissions()))
                },
                actionButtonState = ActionButtonState.ALLOW_ACCESS,
                hasStoreNearby = false,
                nearestStore = null,
                headerTitle = FormattedString.fromResId(R.string.ss_landing_enable_location_title)
            )
        }
    }

    /**
     * The intent sender from the settings check is forwarded unchanged and may be null; the screen
     * decides how to use it.
     */
    private fun showLocationSettings(intentSender: IntentSender?) {
        stateStore.updateState { oldState: LandingViewState ->
            oldState.copy(
                event = SingleEvent<Effect>().apply {
                    setContent(Effect.EnableLocationSettings(intentSender))
                },
                actionButtonState = ActionButtonState.ALLOW_ACCESS,
                hasStoreNearby = false,
                nearestStore = null,
                headerTitle = FormattedString.fromResId(R.string.ss_landing_enable_location_title)
            )
        }
    }

    /**
     * Unlike the other failure paths this keeps hasStoreNearby and nearestStore as they were,
     * changing only the event, button and header.
     */
    private fun showGoToSettings() {
        stateStore.updateState { oldState: LandingViewState ->
            oldState.copy(
                event = SingleEvent<Effect>().apply {
                    setContent(Effect.OpenAppSettings)
                },
                actionButtonState = ActionButtonState.GO_TO_SETTINGS,
                headerTitle = FormattedString.fromResId(R.string.ss_landing_enable_location_title)
            )
        }
    }

    private fun onLocationUnavailable() {
        // Reads the LiveData copy rather than the store; a null value counts as false. Example:
        // first call sees true and shows the dialog, which sets the flag to false, so a second
        // call opens app settings.
        if (viewState.value?.showLocationPermissionDialog == true) {
            showLocationPermissionDialog()
        } else {
            showGoToSettings()
        }
    }

    private fun showWelcomeStore(store: Store2) {
        stateStore.updateState { oldState: LandingViewState ->
            oldState.copy(
                actionButtonState = ActionButtonState.START_SHOPPING,
                hasStoreNearby = true,
                nearestStore = store,
                headerTitle = FormattedString.fromResId(R.string.ss_landing_welcome_current_store_title)
            )
        }
    }

    /**
     * Nothing in this class sets showLocationPermissionDialog back to true, so the in-app dialog
     * appears at most once per ViewModel instance.
     */
    private fun showLocationPermissionDialog() {
        stateStore.updateState { oldState: LandingViewState ->
            oldState.copy(
                event = SingleEvent<Effect>().apply {
                    setContent(
                        Effect.ShowLocationPermissionDialog(locationHelper.getRequiredPermissions())
                    )
                },
                showLocationPermissionDialog = false
            )
        }
    }

    /**
     * Reached both for a mocked location in production and for an empty nearby-store list.
     */
    private fun showOutOfStoreLocation() {
        stateStore.updateState { oldState: LandingViewState ->
            oldState.copy(
                actionButtonState = ActionButtonState.OK,
                hasStoreNearby = false,
                nearestStore = null,
                headerTitle = FormattedString.fromResId(R.string.ss_out_of_store_location_title)
            )
        }
    }

    /**
     * Replaces only the event; header, button and store fields keep their previous values.
     */
    private fun onNoStoreNearby() {
        stateStore.updateState { oldState: LandingViewState ->
            oldState.copy(event = SingleEvent<Effect>().apply {
                setContent(Effect.Empty)
            })
        }
    }

    /**
     * A granted permission restarts the whole location flow; a denial sends the user toward app
     * settings.
     */
    private fun onLocationPermissionUpdate(hasPermission: Boolean) {
        if (hasPermission) {
            checkLocationEnabled()
        } else {
            showGoToSettings()
        }
    }

    /**
     * Chooses the environment once per call, then reacts to every emission of the stored user id,
     * not just the first.
     */
    private fun updateTripManager(userId: Long) {
        val environment = when {
            // Offline mode is checked first, so when both offline and maintenance modes are on the
            // result is DEVELOPMENT.
            VersionUtils.isOfflineMode() -> Environment.DEVELOPMENT
            VersionUtils.isMaintenanceMode() -> Environment.STAGE
            else -> Environment.PRODUCTION
        }

        tripManager.getLongFlow()
            .onEach { registeredUserId ->
                if (registeredUserId != userId) tripManager.clear()
                // When the stored id differs from the given one the store is cleared first, so the
                // update starts from empty data for the new user.
                tripManager.update(
                    userId = userId,
                    environment = environment
                )
            }
            .launchIn(viewModelScope)
    }

    private fun handleError(e: Throwable) {
        // Errors are currently ignored.
    }

    /**
     * Coarse permission alone is enough to continue to the settings check.
     */
    private fun checkLocationEnabled() {
        if (locationHelper.hasCoarsePermission()) {
            checkLocationSettings()
        } else {
            onLocationUnavailable()
        }
    }

    // This is the first step in the location flow.
    private fun checkLocationSettings() {
        // The settings check suspends, so it runs in viewModelScope and is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            val locationSettings = locationHelper.checkLocationSettings()
            if (locationSettings.isLocationSettingEnabled) {
                fetchLocation()
            } else {
                showLocationSettings(locationSettings.intentSender)
            }
        }
    }

    // This is the second step in the location flow.
    private suspend fun fetchLocation() {
        // Loading is shown before the location fetch, because both the location and the account
        // lookups that follow suspend.
        stateStore.updateState { oldState: LandingViewState ->
            oldState.copy(
                loadingState = LoadingState.Loading(R.string.ss_landing_loading_store_nearby)
            )
        }

        val locationData = locationHelper.fetchLastLocation()
        // The stored environment int is compared with the enum's ordinal, so a mocked location is
        // rejected only when the stored environment is PRODUCTION; first() takes the current
        // stored value.
        if (locationData.isMockedLocation &&
            tripManager.getIntFlow().first() == Environment.PRODUCTION.ordinal
        ) {
            // showOutOfStoreLocation does not touch loadingState, so loading is cleared here
            // first.
            stateStore.updateState { oldState: LandingViewState ->
                oldState.copy(loadingState = LoadingState.Idle)
            }
            showOutOfStoreLocation()
        } else {
            checkNearbyStores(locationData)
        }
    }

    private suspend fun isShopAndScanEnabledForUser(): Boolean {
        // first() reads the current stored string once and uses it as the account key.
        val mdxId = applicationManager.getStringFlow().first()
        val result = accountsRepository
            .observeAccountStatus(mdxId)
            .last()
        return result.data == true
    }

    private fun fetchNearbyStores(locationData: LocationProvider.LocationData) {
        // The literal 2 is passed as the third argument to the store lookup. The returned flow is
        // collected separately in viewModelScope, so this function returns at once.
        storeRepository.getNearbyShopAndScanEnabledStores(
            locationData.latitude,
            locationData.longitude,
            2
        )
            .onEach { result: Resource<List<Store2>> ->
                when (result) {
                    is Resource.Failure -> {
                        // Loading is cleared before the error is handled, so a failure never
                        // leaves the spinner showing.
                        stateStore.updateState { oldState: LandingViewState ->
                            oldState.copy(loadingState = LoadingState.Idle)
                        }
                        handleError(result.error)
                    }

                    is Resource.Loading ->
                        stateStore.updateState { oldState: LandingViewState ->
                            oldState.copy(
                                loadingState = LoadingState.Loading(R.string.ss_landing_loading_store_nearby)
                            )
                        }

                    is Resource.Success -> {
                        // A success with null data changes nothing here; loading is still cleared
                        // in onCompletion.
                        result.data?.let { stores ->
                            val nearestStore = stores.firstOrNull()
                            // A non-empty result means a store is nearby.
                            if (stores.isNotEmpty()) {
                                // The first element is treated as the nearest store, so the order
                                // comes from the repository.
                                nearestStore?.let { store ->
                                    showWelcomeStore(store)
                                }
                            } else {
                                showOutOfStoreLocation()
                            }
                        }
                    }
                }
            }
            .onCompletion {
                // onCompletion runs when the flow ends normally, fails or is cancelled, so loading
                // is always reset at the end.
                stateStore.updateState { oldState: LandingViewState ->
                    oldState.copy(loadingState = LoadingState.Idle)
                }
            }
            .launchIn(viewModelScope)
    }

    // This is the final step in the location flow.
    private suspend fun checkNearbyStores(locationData: LocationProvider.LocationData) {
        // Only users with the feature enabled reach the store lookup.
        if (isShopAndScanEnabledForUser()) {
            fetchNearbyStores(locationData)
        } else {
            // Loading is cleared and a fresh event is set here. The header, button and store
            // fields keep their previous values.
            stateStore.updateState { oldState: LandingViewState ->
                oldState.copy(loadingState = LoadingState.Idle)
            }
            onNoStoreNearby()
        }
    }

    companion object
}
