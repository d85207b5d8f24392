/*
 * Drives the home screen that finds a nearby store and starts or resumes a shopping trip, exposing
 * its state as observable fields for data binding and sending navigation and dialogs through
 * HomeViewModelDelegate. Each resume resets the UI, then runs a chain: remote-config check,
 * enabled check, location permission, a timed location fix, nearby-store search and a next-gen
 * check ending in updateLandingPage. Start shopping hands off to the base class trip check, whose
 * callbacks resume a trip or start one at storeDetails. Network work runs on io, results arrive on
 * the main thread, and subscriptions sit in disposables.
 */
package mobile.selrinex.com.meijergo.fragments.home.viewmodels

import android.content.IntentSender
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.SessionData
import mobile.selrinex.com.meijergo.TripState
import mobile.selrinex.com.meijergo.classes.RecreateCartProcessProvider
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanStartTripResponse
import mobile.selrinex.com.meijergo.fragments.StartTripBaseViewModel
import mobile.selrinex.com.meijergo.fragments.home.SelrinexGoHomeFragment
import mobile.selrinex.com.meijergo.managers.ApplicationManager
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.service.AccountsService
import mobile.selrinex.com.meijergo.service.SessionEnvironment
import mobile.selrinex.com.meijergo.service.datamodels.StoreDetails
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository
import mobile.selrinex.com.meijergo.service.repositories.StoreRepository
import mobile.selrinex.com.meijergo.utils.LocationHelper
import timber.log.Timber

private const val STORE_SEARCH_RADIUS = 2

/**
 * Repositories and services are injected, while sessionData and delegate are supplied per instance
 * through SelrinexGoHomeViewModelFactory.
 */
@StabilityInferred(parameters = 0)
class SelrinexGoHomeViewModel @AssistedInject constructor(tripManager: TripManager,
                                                        accountsService: AccountsService,
                                                        selfScanShoppingTripRepository: SelfScanShoppingTripRepository,
                                                        nextGenShoppingTripRepository: NextGenShoppingTripRepository,
                                                        couponRepository: CouponRepository,
                                                        private val storeRepository: StoreRepository,
                                                        private val featureManager: FeatureFlagRepository,
                                                        private val appManager: ApplicationManager,
                                                        private val locationHelper: LocationHelper,
                                                        recreateCartProcessProvider: RecreateCartProcessProvider,
                                                        @Assisted sessionData: SessionData,
                                                        @Assisted private val delegate: HomeViewModelDelegate) :
        StartTripBaseViewModel(selfScanShoppingTripRepository, nextGenShoppingTripRepository, tripManager, accountsService, couponRepository), LocationHelper.LocationHelperListener {

    /**
     * Ten seconds by default (1000 × 10 ms). If no location arrives in this time,
     * onLocationTimeout shows the timeout UI, but a later fix still goes on to fetch stores.
     */
    @VisibleForTesting
    internal var locationTimeoutInMilliseconds = 1000L * 10L

    /**
     * Set while the system dialog for turning on device location is up. While it is true,
     * requestLocationOrPrompt shows the access prompt instead of requesting a location, and
     * onLocationSettingsEnabled clears it.
     */
    @VisibleForTesting
    var isDeviceLocationDisabledDialogDisplaying = false

    /**
     * Set once the disabled dialog is shown and not cleared anywhere in this class, so later
     * resumes skip the enabled check.
     */
    private var isDisabledDialogDisplaying = false
    private val disposables = CompositeDisposable()
    /**
     * Only one timeout is live at a time, because onProvideLocationTimer disposes the previous one
     * before replacing it.
     */
    private var locationTimerDisposable: Disposable? = null
    /**
     * Set from the first store of a non-empty list in handleStores. startShoppingTapped,
     * onStartNewTrip and onStartTripSuccess read it, so calling them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var storeDetails: StoreDetails

    /** Data Bindings */
    val storeName = ObservableField("")
    val storeAddress = ObservableField("")
    val closestParticipatingStoreName = ObservableField("")
    val closestParticipatingStoreAddress = ObservableField("")

    val progressViewMessage = ObservableInt(R.string.meijergolib_getting_location)
    val displayMessage = ObservableInt(R.string.meijergolib_participating_store_found)
    val closestParticipatingStoreMessage = ObservableInt(R.string.meijergolib_your_closest_store)
    /**
     * Holds a View visibility constant rather than a boolean, so the layout can bind it to
     * visibility directly.
     */
    val closestParticipatingStoreVisible = ObservableInt(View.GONE)

    val storeVisible = ObservableBoolean(false)
    val startShoppingVisible = ObservableBoolean(false)
    val requestLocationAccessVisible = ObservableBoolean(false)

    val progressIndicatorVisible = ObservableBoolean(false)
    val landingPageUIVisible = ObservableBoolean(false)

    val isShopAndScanUnavailableDialogDisplaying = ObservableBoolean(false)

    val landingPageIcon = ObservableInt(R.drawable.landing_page_no_participating_stores_icon)

    val displayMessageViewVisible = ObservableBoolean(true)
    val closestParticipatingStoreNoRangeVisible = ObservableBoolean(false)
    val locationTimeoutVisible = ObservableBoolean(false)
    val recreateCartVisibility = ObservableBoolean(false)
    val okButtonVisible = ObservableBoolean(false)

    private val recreateCartProcess = recreateCartProcessProvider.recreateCartProcess

    init {
        // A user different from the one TripManager last held discards the stored trip, so the
        // previous user's trip is not resumed.
        if(tripManager.userID != sessionData.userID) {
            tripManager.clearTripInfo()
        }

        // Stored after the comparison so the next instance compares against this user.
        tripManager.userID = sessionData.userID
        tripManager.sessionEnv = sessionData.sessionEnvironment
    }

    /** Data Binding Methods */

    fun connectToWifiTapped() {
        delegate.onConnectToWifi()
        locationTimeoutVisible.set(false)
    }

    fun enableLocationPermission() {
        delegate.onRequestLocationPermission()
    }

    /**
     * Does not start the timeout. proceedWithLocation starts it before calling this, while
     * requestLocationOrPrompt does not.
     */
    fun getLocation() {
        requestLocationAccessVisible.set(false)
        showProgress(R.string.meijergolib_getting_location)
        locationHelper.requestLocation(this)
    }

    fun locationRetryTapped() {
        delegate.onLocationRetry()
        locationTimeoutVisible.set(false)
    }

    fun okButtonTapped() {
        delegate.onCloseShopAndScan()
    }

    /** LocationHelperListener Methods */

    override fun onLocationFailure() {
        // Handled exactly like a timeout: the timeout panel is shown and the spinner hidden.
        onLocationTimeout()
    }

    override fun onLocationReceived(latitude: Double, longitude: Double, isMockLocation: Boolean) {
        // Cancels the pending timeout so it cannot put the timeout panel over the store results.
        locationTimerDisposable?.dispose()

        // The condition reduces to production && isMockLocation. Any location in other
        // environments, and a real one in production, goes on to the store search.
        if (tripManager.sessionEnv == SessionEnvironment.PRODUCTION
                && (tripManager.sessionEnv != SessionEnvironment.PRODUCTION || isMockLocation)) {
            // mocked locations are not accepted in production
            hideProgress()
            delegate.mockedLocationsNotAllowed()

        } else {
            fetchNearbyStores(latitude, longitude)
        }
    }

    override fun onLocationSettingDisabled(sender: IntentSender) {
        isDeviceLocationDisabledDialogDisplaying = true
        delegate.onShowGetLocationErrorDialog(sender)
    }

    /** StartTripBaseViewModel Overriden Methods */

    override fun onCheckForExistingTripError() {
        // Restores the landing controls so the user can tap start shopping again after the failed
        // check.
        hideProgress()
        startShoppingVisible.set(true)
        storeVisible.set(true)
        landingPageUIVisible.set(true)
        delegate.onCheckExistingTripError(R.string.meijergolib_network_error_for_check_existing_trip)
    }

    override fun onExistingTripFound() {
        onResumeTrip()
    }

    override fun onStartNewTrip() {
        showProgress(R.string.meijergolib_starting_trip)
        // Reads storeDetails, which handleStores must already have set. On success the trip is
        // recorded and the user navigates on; on failure the landing UI is restored.
        disposables.add(startTripFromBarcode(storeDetails.storeId)
                .subscribe( {response -> onStartTripSuccess(response) },
                        {e -> onStartTripError(e) }))
    }

    /** Lifecycle Methods */

    fun onLocationSettingsEnabled() {
        isDeviceLocationDisabledDialogDisplaying = false

        // Null when the delegate can't report a network name, in which case the location path is
        // used.
        val ssid = delegate.wifiSSID()

        // if user connected to the wifi, load store directly
        if (ssid != null && ssid.contains("meijerwifi", true)) {
            showProgress(R.string.meijergolib_getting_location)
            // Skips the location fix by taking the store from the repository's current-store call;
            // on failure the code falls back to the timed location flow.
            loadCurrentStore()
        } else {
            proceedWithLocation()
        }
    }

    /**
     * Hides the spinner but leaves the rest of the landing UI as it is; connectToWifiTapped and
     * locationRetryTapped hide the panel again.
     */
    fun onLocationTimeout() {
        locationTimeoutVisible.set(true)
        progressIndicatorVisible.set(false)
    }

    fun onProvideLocationTimer() {
        locationTimerDisposable?.dispose()

        // Not added to disposables; it is cancelled here, when a location arrives, or when the
        // view model is cleared.
        locationTimerDisposable =  Observable.timer(locationTimeoutInMilliseconds,
                TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLocationTimeout() })
    }

    fun onResumeTrip() {
        showProgress(R.string.meijergolib_resuming_trip)
        // Requires tripManager.tripID to be set, because the !! throws NullPointerException
        // otherwise.
        disposables.add(getShoppingTripRepository().resumeShoppingTrip(tripManager.tripID!!,
                tripManager.sessionEnv,
                tripManager.storeNumber,
                tripManager.mPerksBarcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({isResumed -> onResumeTripSuccess(isResumed) },
                        {e -> onResumeTripError(e) }))
    }

    fun onStartRetrieveCartTapped() {
        recreateCartProcess.execute({
            delegate.onRecreateCart()
        }, {
            delegate.onShowNextGenRetrieveCartFailedDialog(
                    R.string.meijergolib_nextgen_recreate_cart_failed_title,
                    R.string.meijergolib_nextgen_recreate_cart_failed_message)
        })
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // clear() disposes the subscriptions but keeps the container usable, so a later resume can
        // add new ones.
        disposables.clear()
        locationHelper.onRelease()
    }

    override fun onCleared() {
        locationTimerDisposable?.dispose()
        super.onCleared()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onViewResumed() {
        val now = Date()

        // An active, unexpired session navigates right away, to cart recreation for a retrieved
        // next-gen trip and otherwise to shopping. The resets below still run afterward.
        if (getShoppingTripRepository().hasActiveSession() && !isTripExpired(now, tripManager)) {
            if (tripManager.useNextGen && tripManager.tripState == TripState.RETRIEVED) {
                delegate.onRecreateCart()
            } else {
                delegate.onStartShopping()
            }
        }

        // Every resume starts from a hidden landing UI, which the check chain rebuilds later.
        startShoppingVisible.set(false)
        landingPageUIVisible.set(false)
        okButtonVisible.set(false)
        closestParticipatingStoreVisible.set(View.GONE)
        storeVisible.set(false)
        locationTimeoutVisible.set(false)
        recreateCartVisibility.set(false)

        // A device ID is generated once, kept in ApplicationManager and sent with the enabled
        // check.
        if (appManager.deviceId.isEmpty()) {
            // create a device ID
            val deviceId = UUID.randomUUID().toString()
            appManager.deviceId = deviceId
        }

        // check if the Shop remote config is ready to use
        if (featureManager.isRemoteReady()) {
            checkShopAndScanEnabled()

        } else if (!featureManager.isRemoteReady() && !isShopAndScanUnavailableDialogDisplaying.get()) {
            // The dialog flag keeps the unavailable dialog from being shown again on later resumes
            // while it stays set.
            delegate.onShowUnavailableDialog()
            isShopAndScanUnavailableDialogDisplaying.set(true)
        }
    }

    fun selectStoreIsVisible(): Boolean {
        // Store selection is offered in every environment except production.
        return tripManager.sessionEnv != SessionEnvironment.PRODUCTION
    }

    fun startShoppingTapped() {
        // Hides the landing controls and shows progress until the base class trip check calls
        // back.
        startShoppingVisible.set(false)
        landingPageUIVisible.set(false)
        storeVisible.set(false)
        recreateCartVisibility.set(false)
        showProgress(R.string.meijergolib_existing_trip_check)
        checkForExistingTrip(storeDetails.storeId)
    }

    fun viewEligibleStoresTapped() {
        delegate.onViewEligibleStores()
    }

    /** Private Methods */

    private fun checkShopAndScanEnabled() {
        if (!isDisabledDialogDisplaying) {
            showProgress(R.string.meijergolib_fetching_info)
            disposables.add(accountsService.isShopAndScanEnabled(tripManager.sessionEnv,
                    appManager.deviceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result -> onShopAndScanEnabledResult(result) }, { e -> showDisabledDialog(e) }))
        }
    }

    private fun requestLocationOrPrompt() {
        // Missing permission or an open location-settings dialog shows the access prompt;
        // otherwise a location is requested at once.
        if (!delegate.hasLocationPermission()
                || isDeviceLocationDisabledDialogDisplaying) {
            requestLocationAccessVisible.set(true)
        } else {
            getLocation()
        }
    }

    /**
     * Shows the recreate cart button while a trip is going on and the transfer order is less than
     * 1 hour old, and hides it once the transfer order is 1 hour old or older.
     */
    private fun updateRecreateCartVisibility() {
        // With tripState NONE and an order less than an hour old, neither branch runs and the flag
        // keeps its previous value.
        if ((tripManager.tripState != TripState.NONE) && !isTransferOrderExpired()) {
            recreateCartVisibility.set(true)
        } else if (isTransferOrderExpired()) {
            recreateCartVisibility.set(false)
        }
    }

    /**
     * Returns the first store that participates in mobile shopping
     *
     * @param storeDetails list of ##StoreDetails objects
     * @return the first store that supports mobile shopping, otherwise null
     */
    private fun findMobileShoppingStore(storeDetails: List<StoreDetails>?): StoreDetails? {
        // Covers both null and empty lists: isEmpty() != false is true when the list is null (null
        // != false) or when it is empty.
        if (storeDetails?.isEmpty() != false) {
            return null
        } else {
            // Scans in list order and returns the first match.
            for (details in storeDetails) {
                if (details.mobileShoppingEnabled()) {
                    return details
                }
            }
        }

        return null
    }

    private fun loadCurrentStore() {
        // The single current store is wrapped in a one-element list so it takes the same
        // handleStores path as a nearby search.
        disposables.add(storeRepository.getCurrentStoreInfo(tripManager.sessionEnv)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ details -> handleStores(ArrayList<StoreDetails>(1).also { it.add(details) }) },
                        {
                            // On failure, falls back to finding the store by location.
                            onProvideLocationTimer()
                            proceedWithLocation()
                        }))
    }

    private fun fetchNearbyStores(latitude: Double, longitude: Double) {
        // Hides the access prompt, since a location has already been obtained.
        requestLocationAccessVisible.set(false)
        showProgress(R.string.meijergolib_getting_nearby_stores)

        disposables.add(storeRepository.getNearbyStores(tripManager.sessionEnv,
                latitude,
                longitude,
                2000,
                250)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ storeList -> handleStores(storeList) },
                        { e -> onStoresRetrieveError(e) }))
    }

    private fun isTransferOrderExpired(): Boolean {
        val now = Date().time
        val transferOrderTime = tripManager.transferOrderTime
        val maxWaitTime = TimeUnit.HOURS.toMillis(1)

        // Example: an order placed 59 minutes ago gives 3,540,000 ms, below the 3,600,000 ms
        // limit, so the result is false; at exactly 60 minutes it is true.
        return (now - transferOrderTime) >= maxWaitTime
    }

    private fun hideProgress() {
        progressIndicatorVisible.set(false)
    }

    private fun getEndOfDayInfo(): Pair<Boolean, Int> {
        val hours: Int
        // Uses the device's default calendar and time zone, so the hour is local device time.
        val calendar = Calendar.getInstance()

        hours = calendar.get(Calendar.HOUR_OF_DAY)
        Timber.d("Current Hour = $hours")

        // the last hour of the day is 23 on Eastern time and 22 otherwise
        val isEndOfDay =  if (calendar.timeZone.id == TimeZone.EST.timeZone) {
            hours == 23
        } else {
            hours == 22
        }

        // Returns both the flag and the hour so promptCloseToEndOfDay can pass the hour on.
        return Pair(isEndOfDay, hours)
    }

    /**
     * Hides the store and start controls and clears recreate cart, leaving only the location
     * access request.
     */
    private fun showLocationAccessRequest() {
        storeVisible.set(false)
        startShoppingVisible.set(false)
        closestParticipatingStoreVisible.set(View.GONE)
        requestLocationAccessVisible.set(true)
        recreateCartVisibility.set(false)
    }

    private fun showNextGenUnavailable() {
        storeVisible.set(false)
        startShoppingVisible.set(false)
        recreateCartVisibility.set(false)
        closestParticipatingStoreVisible.set(View.GONE)
        delegate.onShowNextGenUnavailableDialog(R.string.meijergolib_unavailable_message)
    }

    private fun onNextGenCheckResult(message: String, useNextGen: Boolean) {
        Timber.d(message)
        tripManager.useNextGen = useNextGen
        // Both next-gen outcomes show the store as participating with start shopping enabled; only
        // useNextGen differs.
        updateLandingPage(true, true, R.drawable.landing_page_participating_stores_icon, R.string.meijergolib_participating_store_found, null)
    }

    private fun onResumeTripError(e: Throwable) {
        hideProgress()
        // Offers a new trip or a retry through the delegate.
        delegate.onPromptErrorResumeTrip(R.string.meijergolib_error_resuming_session, R.string.meijergolib_new_trip_prompt, R.string.meijergolib_retry)
    }

    private fun onResumeTripSuccess(isResumed: Boolean) {
        delegate.onStartShopping()
    }

    private fun showDisabledDialog(e: Throwable?) {
        hideProgress()
        isDisabledDialogDisplaying = true
        delegate.onShowDisabledDialog(R.string.meijergolib_currently_unavailable)
    }

    private fun onShopAndScanEnabledResult(isShopAndScanEnabled: Boolean) {
        hideProgress()

        if (isShopAndScanEnabled) {
            requestLocationOrPrompt()
        } else {
            // A false result and a failed request both end in the same unavailable message.
            showDisabledDialog(null)
        }
    }

    private fun onStartTripError(e: Throwable) {
        hideProgress()
        startShoppingVisible.set(true)
        landingPageUIVisible.set(true)
        storeVisible.set(true)
        // Restores the landing controls so the user can try again, and recomputes the recreate
        // cart button.
        updateRecreateCartVisibility()
        delegate.onErrorStartingTrip(e.message)
    }

    private fun onStartTripSuccess(response: ShopAndScanStartTripResponse) {
        Timber.d("onStartTripSuccess")
        // The transaction ID from the start response becomes the trip ID that onResumeTrip later
        // requires.
        tripManager.tripID = response.transactionId
        tripManager.storeNumber = storeDetails.storeId
        tripManager.storeZipCode = storeDetails.zip
        tripManager.setTripStartTime(Date())
        delegate.onStartShopping()
        // Checked only after a new trip starts, not on resume.
        promptCloseToEndOfDay()
    }

    private fun onStoresRetrieveError(e: Throwable) {
        hideProgress()
        delegate.onErrorRetrievingStores()
        storeVisible.set(false)
        // The OK button is the only landing action left, and it leads to onCloseShopAndScan.
        okButtonVisible.set(true)
        startShoppingVisible.set(false)
        recreateCartVisibility.set(false)
        closestParticipatingStoreVisible.set(View.GONE)
    }

    private fun handleStores(storeDetails: List<StoreDetails>) {
        // With no stores, the no-stores icon is shown with message 0, so displayMessage keeps its
        // previous text.
        if (storeDetails.isEmpty()) {
            updateLandingPage(false, false,
                    R.drawable.landing_page_no_stores_in_range_icon,
                    0,
                    null)
            return
        }

        // Only the first store is checked for distance and participation. The rest of the list
        // serves only as candidates for the closest participating store.
        this.storeDetails = storeDetails[0]
        storeName.set(this.storeDetails.storeShortName)
        storeAddress.set(String.format(Locale.US, "%s\n%s, %s, %s",
                this.storeDetails.streetAddress,
                this.storeDetails.city,
                this.storeDetails.state.abbreviation,
                this.storeDetails.zip))

        // if a store is too far, don't continue searching
        if (this.storeDetails.milesFrom > 2.0) {
            // Example: a milesFrom of 2.5 exceeds 2.0, so the store and start shopping stay
            // hidden. With message 0, a participating store from the list, if any, appears in the
            // no-range view instead of the message.
            updateLandingPage(false, false,
                    R.drawable.landing_page_no_stores_in_range_icon,
                    0,
                    findMobileShoppingStore(storeDetails)) // show closest mobile store if any nearby

        } else {
            // check if the store participates in mobile shopping program
            if (this.storeDetails.mobileShoppingEnabled()) {
                // doFinally hides the spinner after either outcome, including the dialog path.
                disposables.add(checkNextGenStore(this.storeDetails.storeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { hideProgress() }
                        .subscribe({
                            // A successful response enables next-gen and a 404 selects the
                            // self-scan path. Any other status, or a network error, shows the
                            // unavailable dialog.
                            if (it.isSuccessful) {
                                onNextGenCheckResult("Use Next Gen services", true)
                            } else {
                                if (it.code() == 404) {
                                    onNextGenCheckResult("Do not use Next Gen services use Self Scan SDK", false)
                                } else {
                                    showNextGenUnavailable()
                                }
                            }
                        }, { e ->
                            Timber.d("Check If Next Gen Store Failure")
                            showNextGenUnavailable()
                        }))

            } else {
                // A nearby but non-participating store is still shown, with start shopping hidden
                // and the OK button in its place.
                updateLandingPage(true,
                        false,
                        R.drawable.landing_page_no_participating_stores_icon,
                        R.string.meijergolib_no_participatings_stores_found,
                        findMobileShoppingStore(storeDetails)) // show closest mobile store if any nearby
            }
        }
    }

    private fun proceedWithLocation() {
        if (delegate.hasLocationPermission()) {
            // the location callback may never arrive if the location can't be determined,
            // so start the timeout first
            onProvideLocationTimer()
            getLocation()

        } else {
            showLocationAccessRequest()
        }
    }

    private fun showProgress(@StringRes messageId: Int) {
        progressIndicatorVisible.set(true)

        // A non-positive ID keeps the previous message.
        if (messageId > 0) {
            progressViewMessage.set(messageId)
        }
    }

    private fun updateLandingPage(showStore: Boolean,
                                  showStartShopping: Boolean,
                                  @DrawableRes icon: Int,
                                  @StringRes message: Int,
                                  closestParticipatingStore: StoreDetails?) {
        // Ends any progress and timeout state before the results are shown.
        hideProgress()
        locationTimeoutVisible.set(false)
        landingPageUIVisible.set(true)
        storeVisible.set(showStore)
        updateRecreateCartVisibility() // do it before showing the start shopping btn
        startShoppingVisible.set(showStartShopping)
        // The OK button shows exactly when start shopping is hidden.
        okButtonVisible.set(!showStartShopping)
        landingPageIcon.set(icon)

        if (message != 0) {
            displayMessage.set(message)
        }

        // show nearby participating store if any
        if (closestParticipatingStore != null) {
            closestParticipatingStoreVisible.set(View.VISIBLE)
            closestParticipatingStoreMessage.set(R.string.meijergolib_your_closest_store)
            closestParticipatingStoreName.set(closestParticipatingStore.storeShortName)
            closestParticipatingStoreAddress.set(String.format(Locale.US, "%s",
                    closestParticipatingStore.streetAddress))

            // don't display message if 0
            if (message != 0) {
                // With a message, the message view shows; with 0, the no-range view shows instead,
                // as in the out-of-range case of handleStores.
                displayMessageViewVisible.set(true)
                closestParticipatingStoreNoRangeVisible.set(false)

            } else {
                displayMessageViewVisible.set(false)
                closestParticipatingStoreNoRangeVisible.set(true)
            }

        } else {
            // Without a candidate store, displayMessageViewVisible and the no-range flag keep
            // whatever values they had.
            closestParticipatingStoreVisible.set(View.GONE)
        }
    }

    private fun promptCloseToEndOfDay() {
        // Example: at 23:10 in America/New_York the hour is 23, so the delegate gets 12 and 23 as
        // start and end times. At the same hour in any other zone, isEndOfDay is false.
        val (isEndOfDay, currentHour) = getEndOfDayInfo()

        if(isEndOfDay) {
            delegate.onPromptCloseToEndOfDay(
                R.string.meijergolib_close_to_end_of_day_title,
                R.string.meijergolib_close_to_end_of_day_msg,
                currentHour - 11,
                currentHour)
        }
    }

    /**
     * Used only to compare the device time zone ID in getEndOfDayInfo.
     */
    enum class TimeZone(val timeZone: String) {
        EST("America/New_York")
    }

    /**
     * Assisted-inject factory: the caller supplies the session data and delegate, and the rest
     * comes from the dependency graph.
     */
    @AssistedInject.Factory
    interface SelrinexGoHomeViewModelFactory {
        fun create(sessionData: SessionData, delegate: HomeViewModelDelegate): SelrinexGoHomeViewModel
    }

    /**
     * Implemented by the hosting view. The view model asks it for permission and network state and
     * calls it for navigation and dialogs.
     */
    interface HomeViewModelDelegate {
        fun hasLocationPermission() : Boolean
        fun mockedLocationsNotAllowed()
        fun onCheckExistingTripError(@StringRes message: Int)
        fun onCloseShopAndScan()
        fun onConnectToWifi()
        fun onErrorRetrievingStores()
        fun onErrorStartingTrip(message: String?)
        fun onLocationRetry()
        fun onPromptCloseToEndOfDay(@StringRes titleId: Int, @StringRes messageId: Int, startTime: Int, endTime: Int)
        fun onPromptErrorResumeTrip(@StringRes error: Int, @StringRes newSession: Int, @StringRes retry: Int)
        fun onRequestLocationPermission()
        fun onShowDisabledDialog(@StringRes message: Int)
        fun onShowForceUpdateDialog(@StringRes title: Int, @StringRes message: Int, callback: SelrinexGoHomeFragment.DialogCallback)
        fun onShowGetLocationErrorDialog(sender: IntentSender)
        fun onShowNextGenUnavailableDialog(@StringRes message: Int)
        fun onShowUnavailableDialog()
        fun onStartShopping()
        fun onViewEligibleStores()
        fun onViewHelp()
        fun wifiSSID(): String?
        fun onRecreateCart()
        fun onShowNextGenRetrieveCartFailedDialog(@StringRes title: Int, @StringRes message: Int)
        fun onShowToast(message: String)
    }
}
