package mobile.selrinex.com.meijergo.service

import io.reactivex.Single
import java.util.UUID
import mobile.selrinex.com.meijergo.service.apis.NextGenAPI
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Audit
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.BarcodeType
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.CalculateCartRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.CheckoutRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.CheckoutResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.GetCartRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.GetCartResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.PriceCartResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.ProcessItemRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.ProcessItemResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.StartSessionRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.StartSessionResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Status
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.TransactionStatusResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.UpdateTransactionStatus
import retrofit2.Response

/**
 * Calls the NextGen point-of-sale server: sessions, items, the priced cart, checkout and the
 * transaction status. The base URL depends on the session environment.
 */
class NextGenService(private val nextGenAPI: NextGenAPI) {

    private val NEXTGEN_DEV_BASE_URL = "https://imservices.pos.example/nextgen/api"
    private val NEXTGEN_CERT_BASE_URL = "https://cmservices.pos.example/nextgen/api"
    private val NEXTGEN_PROD_BASE_URL = "https://mservices.pos.example/nextgen/api"

    // The gateway's subscription key is not part of the code.
    private val apiKey = ""

    private fun baseUrl(environment: SessionEnvironment): String = LibraryHosts.url(
        "nextgen",
        when (environment) {
            SessionEnvironment.DEVELOPMENT -> NEXTGEN_DEV_BASE_URL
            SessionEnvironment.CERTIFICATION -> NEXTGEN_CERT_BASE_URL
            SessionEnvironment.PRODUCTION -> NEXTGEN_PROD_BASE_URL
        }
    )

    fun checkIfNextGenStore(storeNumber: Int, environment: SessionEnvironment): Single<Response<Void?>> =
        nextGenAPI.checkIfNextGenStore("${baseUrl(environment)}/store", apiKey, storeNumber)
            .map { @Suppress("UNCHECKED_CAST") (it as Response<Void?>) }

    fun startSession(
        environment: SessionEnvironment,
        storeId: Int,
        mPerksBarcode: String,
        audit: Audit,
    ): Single<StartSessionResponse> =
        nextGenAPI.startSession("${baseUrl(environment)}/session", apiKey, StartSessionRequest(storeId, mPerksBarcode, audit))

    fun addItem(
        environment: SessionEnvironment,
        storeId: Int,
        mPerksBarcode: String,
        plu: String,
        barcodeType: BarcodeType,
        transactionId: UUID,
        quantity: Int,
    ): Single<ProcessItemResponse> = nextGenAPI.processItem(
        "${baseUrl(environment)}/item",
        apiKey,
        ProcessItemRequest(storeId, mPerksBarcode, plu, barcodeType, transactionId, quantity),
    )

    /**
     * Changes the quantity of the cart line [lineNumber] by [quantity] (negative to take away).
     */
    fun updateItem(
        environment: SessionEnvironment,
        storeId: Int,
        mPerksBarcode: String,
        plu: String,
        barcodeType: BarcodeType,
        transactionId: UUID,
        quantity: Int,
        lineNumber: Int,
    ): Single<ProcessItemResponse> = nextGenAPI.processItem(
        "${baseUrl(environment)}/item",
        apiKey,
        ProcessItemRequest(storeId, mPerksBarcode, plu, barcodeType, transactionId, quantity, lineNumber),
    )

    fun getCart(environment: SessionEnvironment, request: GetCartRequest): Single<GetCartResponse> =
        nextGenAPI.getCart("${baseUrl(environment)}/cart", apiKey, request)

    fun calculateBasket(environment: SessionEnvironment, request: CalculateCartRequest): Single<PriceCartResponse> =
        nextGenAPI.calculateBasket("${baseUrl(environment)}/basket", apiKey, request)

    fun checkout(
        environment: SessionEnvironment,
        storeNumber: Int,
        mPerksBarcode: String,
        transactionId: UUID,
    ): Single<CheckoutResponse> =
        nextGenAPI.checkout("${baseUrl(environment)}/checkout", apiKey, CheckoutRequest(storeNumber, mPerksBarcode, transactionId))

    fun getTransactionStatus(environment: SessionEnvironment, transactionId: UUID): Single<TransactionStatusResponse> =
        nextGenAPI.getTransactionStatus("${baseUrl(environment)}/transaction/$transactionId", apiKey)

    fun cancelTrip(environment: SessionEnvironment, storeNumber: Int, transactionId: UUID): Single<Boolean> =
        updateStatus(environment, storeNumber, transactionId, Status.ABANDONED)

    fun reOpenTrip(environment: SessionEnvironment, storeNumber: Int, transactionId: UUID): Single<Boolean> =
        updateStatus(environment, storeNumber, transactionId, Status.OPEN)

    private fun updateStatus(
        environment: SessionEnvironment,
        storeNumber: Int,
        transactionId: UUID,
        status: Status,
    ): Single<Boolean> = nextGenAPI.updateTransactionStatus(
        "${baseUrl(environment)}/transaction",
        apiKey,
        UpdateTransactionStatus(storeNumber, transactionId, status),
    ).map { it.isSuccessful }
}
