package mobile.selrinex.com.mfuel.service.repositories

import android.content.Context
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import mobile.selrinex.com.mfuel.fragments.payment.models.CreditCard
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.service.PumpService
import mobile.selrinex.com.mfuel.service.apis.PumpAPI
import mobile.selrinex.com.mfuel.service.exceptions.UnavailableReceiptException
import mobile.selrinex.com.mfuel.service.request.ActivatePumpRequest
import mobile.selrinex.com.mfuel.service.response.ActivatePumpResponse
import mobile.selrinex.com.mfuel.service.response.Fuel
import mobile.selrinex.com.mfuel.service.response.PumpInfoResponse
import mobile.selrinex.com.mfuel.service.response.ReceiptResponse
import mobile.selrinex.com.mfuel.service.response.ReceiptResponseId
import mobile.selrinex.com.mfuel.service.response.ReceiptSummary
import mobile.selrinex.com.mfuel.service.response.ResponseId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PumpRepositoryTest {
    private val transactionId = UUID.fromString("7d0e2a36-3f1d-4a43-9a7e-2f8b7f6c1a10")
    private var sentRequest: ActivatePumpRequest? = null
    private var sentUrl: String? = null
    private var receiptResponse: ReceiptResponse? = null

    private val pumpAPI = object : PumpAPI {
        override fun activatePump(url: String, authorization: BearerToken, request: ActivatePumpRequest): Single<ActivatePumpResponse> {
            sentUrl = url
            sentRequest = request
            return Single.just(ActivatePumpResponse(ResponseId.SUCCESS, request.transactionID, "OK"))
        }

        override fun getPumpInformation(url: String, authorization: BearerToken): Single<PumpInfoResponse> =
            Single.just(PumpInfoResponse("10.0.0.1", emptyList()))

        override fun getReceipt(url: String, authorization: BearerToken): Single<ReceiptResponse> {
            sentUrl = url
            return Single.just(receiptResponse!!)
        }
    }
    private val tokenProvider = TokenProvider { Observable.just("token") }
    private lateinit var tripManager: TripManager
    private lateinit var repository: PumpRepository

    @Before
    fun setUp() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pump-test", Context.MODE_PRIVATE)
        tripManager = TripManager(prefs)
        repository = PumpRepository(PumpService(pumpAPI, tripManager, tokenProvider), tripManager)
        tripManager.apply {
            transactionId = this@PumpRepositoryTest.transactionId
            userId = "4242"
            mPerksNumber = "6165550100"
            pumpNumber = 7
            pumpIP = "10.0.0.7"
            storeIP = "10.0.0.1"
            storeId = 29
            paymentAmount = 75
        }
    }

    @Test
    fun `activation sends the trip's pump, store, customer and card`() {
        tripManager.preferredCreditCard = CreditCard(55, "1111", CreditCard.CardType.VISA)

        repository.activatePump().blockingGet()

        assertEquals(
            ActivatePumpRequest(transactionId, "6165550100", "7", "10.0.0.7", "10.0.0.1", 4242, 55, 75, "29"),
            sentRequest
        )
        assertTrue(sentUrl!!.endsWith("/activate"))
    }

    @Test
    fun `activation without a card sends card 0, and without a transaction it fails before any call`() {
        repository.activatePump().blockingGet()
        assertEquals(0, sentRequest!!.customerCardID)

        tripManager.transactionId = null
        sentRequest = null
        val failure = runCatching { repository.activatePump() }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
        assertEquals(null, sentRequest)
    }

    @Test
    fun `receipt of the trip's transaction comes as its summary, an unavailable or empty one as an error`() {
        val summary = ReceiptSummary(29, transactionId.toString(), 1, 7, Fuel.FuelType.REGULAR, 10.5, 40.0, 3.5, "2026-12-18", "2026-12-18T11:00:00", 3.25)
        receiptResponse = ReceiptResponse(summary, ReceiptResponseId.SUCCESS, "OK")
        assertEquals(summary, repository.getReceipt().blockingGet())
        assertTrue(sentUrl!!.endsWith("/receipts/$transactionId"))

        receiptResponse = ReceiptResponse(summary, ReceiptResponseId.UNAVAILABLE, "Not yet")
        repository.getReceipt().test().assertError(UnavailableReceiptException::class.java)

        receiptResponse = ReceiptResponse(null, ReceiptResponseId.SUCCESS, "OK")
        repository.getReceipt().test().assertError(UnavailableReceiptException::class.java)
    }
}
