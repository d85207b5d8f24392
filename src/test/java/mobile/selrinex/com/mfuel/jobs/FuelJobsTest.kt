package mobile.selrinex.com.mfuel.jobs

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.selrinex.mobile.core.util.authentication.TokenProvider
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.fragments.location.classes.BaseStationInfoItem
import mobile.selrinex.com.mfuel.fragments.location.viewmodel.LocationAction
import mobile.selrinex.com.mfuel.fragments.location.viewmodel.LocationViewModel
import mobile.selrinex.com.mfuel.fragments.payment.viewmodel.PaymentAction
import mobile.selrinex.com.mfuel.fragments.payment.viewmodel.PaymentViewModel
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoAction
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel
import mobile.selrinex.com.mfuel.fragments.stores.viewmodels.AvailableStoresViewModel
import mobile.selrinex.com.mfuel.fragments.stores.viewmodels.StoreAction
import mobile.selrinex.com.mfuel.fragments.warning.viewmodel.ActivatePumpAction
import mobile.selrinex.com.mfuel.fragments.warning.viewmodel.ActivatePumpUIEvent
import mobile.selrinex.com.mfuel.fragments.warning.viewmodel.ActivatePumpViewModel
import mobile.selrinex.com.mfuel.injection.module.LibraryModule
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.service.DigitalAccountService
import mobile.selrinex.com.mfuel.service.PumpService
import mobile.selrinex.com.mfuel.service.StoreService
import mobile.selrinex.com.mfuel.service.repositories.DigitalAccountRepository
import mobile.selrinex.com.mfuel.service.repositories.PumpRepository
import mobile.selrinex.com.mfuel.service.repositories.StoreRepository
import mobile.selrinex.com.mfuel.utils.LocationHelper
import mobile.selrinex.com.mfuel.utils.SessionData
import mobile.selrinex.com.mfuel.utils.SessionEnvironment
import okhttp3.Headers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * The pay-at-pump jobs that the screens cannot reach under the host, through the library's view
 * models, services and JSON against the stand-in backend: station lookup (the location screen needs
 * Play services), the store picker's production rule, and a pump number the station does not have.
 */
@RunWith(RobolectricTestRunner::class)
class FuelJobsTest {
    private lateinit var backend: StandInBackend
    private lateinit var tripManager: TripManager
    private lateinit var pumpRepository: PumpRepository
    private lateinit var storeRepository: StoreRepository
    private lateinit var sessionData: SessionData
    private var customerId = 0L

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        // Network calls run on the test thread, so each step has finished when the next one looks.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val account = backend.state.createAccount("fuel@example.com", "secret", "Pat", "Driver")
        customerId = account.id
        val token = backend.state.issueUserToken(account)
        val tokenProvider = TokenProvider { Observable.just(token) }
        val context = RuntimeEnvironment.getApplication()
        tripManager = TripManager(context.getSharedPreferences("fuel-jobs", Context.MODE_PRIVATE))
        pumpRepository = PumpRepository(PumpService(LibraryModule.providePumpAPI(), tripManager, tokenProvider), tripManager)
        storeRepository = StoreRepository(StoreService(LibraryModule.provideStoreAPI(), tripManager))
        sessionData = SessionData(SessionEnvironment.PRODUCTION, account.id.toString(), "6165550100")
        digitalAccountRepository = DigitalAccountRepository(
            DigitalAccountService(LibraryModule.provideDigitalAccountAPI(Headers.headersOf()), tripManager, tokenProvider)
        )
    }

    private lateinit var digitalAccountRepository: DigitalAccountRepository

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        backend.close()
    }

    private fun <T> LiveData<T>.latest(): T {
        var value: T? = null
        observeForever { value = it }
        shadowOf(Looper.getMainLooper()).idle()
        return value!!
    }

    private fun locationViewModel(
        settingsClient: SettingsClient = LibraryModule.provideLocationSettingsClient(RuntimeEnvironment.getApplication())
    ): LocationViewModel {
        val context = RuntimeEnvironment.getApplication()
        val locationHelper = LocationHelper(
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager,
            settingsClient
        )
        return LocationViewModel(storeRepository, tripManager, locationHelper, sessionData)
    }

    /** Finds the station at the given place, as the location screen does once it has a location. */
    private fun findStation(viewModel: LocationViewModel, latitude: Double, longitude: Double): List<BaseStationInfoItem> {
        val state = viewModel.locationViewState
        state.latest()
        viewModel.onAction(LocationAction.LocationPermissionsAccepted)
        viewModel.onLocationReceived(latitude, longitude, false)
        state.latest()
        viewModel.onAction(LocationAction.StoreInfoExpand)
        return state.latest().storeInfoItems
    }

    @Test
    fun `the nearest station shows its prices, amenities, hours and phone, and the closest participating one`() {
        val items = findStation(locationViewModel(), 42.9120, -85.5880)

        val location = items.filterIsInstance<BaseStationInfoItem.LocationInfoItem>().single().storeInfoDecorator
        assertEquals("28th Street", location.currentStoreName)
        assertEquals("Knapp's Corner", location.closestEnabledStoreName)
        assertEquals("2799 East Beltline Ave NE, Grand Rapids, MI 49525", location.closestEnabledStoreFullAddress)
        val prices = items.filterIsInstance<BaseStationInfoItem.FuelInfoItem>().single().fuelItems
        assertEquals(listOf("Regular" to 3.19, "Midgrade" to 3.59, "Premium" to 3.99, "Diesel" to 3.79), prices.map { it.label to it.markedPrice })
        assertEquals(listOf("Ice", "Propane"), items.filterIsInstance<BaseStationInfoItem.AmenityInfoItem>().single().amenities.map { it.label })
        assertEquals("(616) 949-7000", items.filterIsInstance<BaseStationInfoItem.PhoneNumberInfoItem>().single().text)
        assertEquals("Open 24 hours", items.filterIsInstance<BaseStationInfoItem.StoreHoursInfoItem>().single().text)
        // A station without mobile fuel is not kept for the trip.
        assertEquals(0, tripManager.storeId)
    }

    @Test
    fun `a location settings check that fails without a resolution ends the station lookup's progress`() {
        val context = RuntimeEnvironment.getApplication()
        val unavailable = object : SettingsClient by LibraryModule.provideLocationSettingsClient(context) {
            override fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
                Tasks.forException(ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))
        }
        val viewModel = locationViewModel(unavailable)
        val state = viewModel.locationViewState
        state.latest()
        viewModel.onAction(LocationAction.LocationPermissionsAccepted)
        assertEquals(View.GONE, state.latest().progressBarVisibility)
    }

    @Test
    fun `the store picker is offered outside production only and lists the lab stations`() {
        assertFalse(locationViewModel().isSelectStoreVisible())
        sessionData = sessionData.copy(sessionEnvironment = SessionEnvironment.CERTIFICATION)
        assertTrue(locationViewModel().isSelectStoreVisible())

        val viewModel = AvailableStoresViewModel(storeRepository, tripManager)
        val state = viewModel.viewState
        state.latest()
        viewModel.onAction(StoreAction.FetchSelrinexFuelStations)
        // Only the lab station of the four is listed.
        assertEquals(1, state.latest().stores.size)
    }

    private fun choosePumpAndCard(pump: Int) {
        findStation(locationViewModel(), 42.9990, -85.5930)
        assertEquals(29, tripManager.storeId)

        val pumps = PumpInfoViewModel(pumpRepository, tripManager)
        val pumpState = pumps.viewState
        pumpState.latest()
        pumps.onAction(PumpInfoAction.FetchPumps)
        val pumpItems = pumpState.latest().pumps
        assertEquals(8, pumpItems.size)
        pumps.onAction(PumpInfoAction.OnPumpSelected(pumpItems[pump - 1].pump))
        assertEquals(pump, tripManager.pumpNumber)
        assertEquals("10.0.29.1", tripManager.storeIP)

        val payment = PaymentViewModel(tripManager, digitalAccountRepository)
        val paymentState = payment.viewState
        paymentState.latest()
        payment.onAction(PaymentAction.FetchCreditCards)
        val card = paymentState.latest().paymentItems.single().decorator
        assertEquals("1111", card.lastFour)
        payment.onAction(PaymentAction.CardSelectedAction(card.id))
        assertEquals(card.creditCard, tripManager.preferredCreditCard)
    }

    private fun activate(): ActivatePumpUIEvent? {
        val viewModel = ActivatePumpViewModel(tripManager, pumpRepository)
        val state = viewModel.viewState
        state.latest()
        viewModel.onAction(ActivatePumpAction.StartPumpActivation)
        return state.latest().activatePumpUIEvent?.value
    }

    @Test
    fun `a pump number the station does not have gives the unavailable message`() {
        choosePumpAndCard(pump = 3)
        tripManager.pumpNumber = 99

        val event = activate() as ActivatePumpUIEvent.PumpActivationError
        assertEquals(R.string.unavailable_message_primary, event.warningType.primaryMessage)
        assertEquals(R.string.unavailable_message_secondary, event.warningType.secondaryMessage)
    }
}
