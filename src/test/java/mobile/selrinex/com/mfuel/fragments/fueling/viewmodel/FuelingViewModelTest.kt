package mobile.selrinex.com.mfuel.fragments.fueling.viewmodel

import android.content.Context
import android.os.Looper
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.UUID
import java.util.concurrent.TimeUnit
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.managers.analytics.AnalyticsAction
import mobile.selrinex.com.mfuel.managers.analytics.AnalyticsManager
import mobile.selrinex.com.mfuel.service.PumpService
import mobile.selrinex.com.mfuel.service.apis.PumpAPI
import mobile.selrinex.com.mfuel.service.repositories.PumpRepository
import mobile.selrinex.com.mfuel.service.request.ActivatePumpRequest
import mobile.selrinex.com.mfuel.service.response.ActivatePumpResponse
import mobile.selrinex.com.mfuel.service.response.Fuel
import mobile.selrinex.com.mfuel.service.response.PumpInfoResponse
import mobile.selrinex.com.mfuel.service.response.ReceiptResponse
import mobile.selrinex.com.mfuel.service.response.ReceiptResponseId
import mobile.selrinex.com.mfuel.service.response.ReceiptSummary
import mobile.selrinex.com.mfuel.utils.TimeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FuelingViewModelTest {
    private val scheduler = TestScheduler()
    private var unavailableAnswers = 0
    private var receiptCalls = 0
    private val tracked = mutableListOf<Pair<String, Map<String, String>>>()
    private val summary = ReceiptSummary(29, "t", 1, 7, Fuel.FuelType.REGULAR, 10.5, 40.0, 3.5, "2026-12-18", "2026-12-18T11:00:00", 3.25)

    private val pumpAPI = object : PumpAPI {
        override fun activatePump(url: String, authorization: BearerToken, request: ActivatePumpRequest): Single<ActivatePumpResponse> =
            throw UnsupportedOperationException()

        override fun getPumpInformation(url: String, authorization: BearerToken): Single<PumpInfoResponse> =
            throw UnsupportedOperationException()

        override fun getReceipt(url: String, authorization: BearerToken): Single<ReceiptResponse> {
            receiptCalls++
            return Single.just(
                if (receiptCalls <= unavailableAnswers) ReceiptResponse(null, ReceiptResponseId.UNAVAILABLE, "Not yet")
                else ReceiptResponse(summary, ReceiptResponseId.SUCCESS, "OK")
            )
        }
    }

    private lateinit var viewModel: FuelingViewModel
    private var lastState: FuelingViewModel.ViewState? = null

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val tripManager = TripManager(RuntimeEnvironment.getApplication().getSharedPreferences("fueling-test", Context.MODE_PRIVATE))
        tripManager.transactionId = UUID.randomUUID()
        tripManager.pumpNumber = 7
        val logger = object : AnalyticsManager.AnalyticsLogger {
            override fun trackAction(action: String, contextData: Map<String, String>) {
                tracked += action to contextData
            }
        }
        val clock = object : TimeProvider {
            override val getCurrentTimeInMillis: Long
                get() = scheduler.now(TimeUnit.MILLISECONDS)
        }
        viewModel = FuelingViewModel(
            PumpRepository(PumpService(pumpAPI, tripManager, TokenProvider { Observable.just("token") }), tripManager),
            tripManager, clock, AnalyticsManager(tripManager, logger)
        )
        viewModel.viewState.observeForever { lastState = it }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun shownReceipt(): FuelingUIEvent.ShowReceipt? {
        shadowOf(Looper.getMainLooper()).idle()
        return lastState?.fuelingUIEvent?.value as FuelingUIEvent.ShowReceipt?
    }

    @Test
    fun `the receipt is polled every ten seconds until it comes, then shown with the amount charged`() {
        unavailableAnswers = 2
        viewModel.onAction(FuelingAction.FetchReceipt)

        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        assertNull(shownReceipt())
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)

        val receipt = shownReceipt()!!.receipt!!
        assertEquals(3, receiptCalls)
        assertEquals(36.75, receipt.total, 0.001)
        assertEquals(40.0, receipt.prepaidAmount, 0.001)
        assertEquals(AnalyticsAction.MFUEL_APP_USED.actionName, tracked.single().first)
        assertEquals("20", tracked.single().second["mfuel.transactionCompletionTime"])
    }

    @Test
    fun `after five minutes without a receipt the receipt screen is shown without one`() {
        unavailableAnswers = Int.MAX_VALUE
        viewModel.onAction(FuelingAction.FetchReceipt)

        scheduler.advanceTimeBy(290, TimeUnit.SECONDS)
        assertNull(shownReceipt())
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)

        assertNull(shownReceipt()!!.receipt)
        assertEquals(31, receiptCalls)
    }
}
