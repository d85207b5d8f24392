package mobile.selrinex.com.mfuel.service

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import io.reactivex.Single
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.service.apis.PumpAPI
import mobile.selrinex.com.mfuel.service.request.ActivatePumpRequest
import mobile.selrinex.com.mfuel.service.response.ActivatePumpResponse
import mobile.selrinex.com.mfuel.service.response.PumpInfoResponse
import mobile.selrinex.com.mfuel.service.response.ReceiptResponse
import mobile.selrinex.com.mfuel.utils.SessionEnvironment

/**
 * Pump calls for the trip's store: its pumps, pump activation and the receipt of the trip's
 * transaction. The base URL depends on the trip's session environment.
 */
class PumpService(
    private val pumpAPI: PumpAPI,
    private val tripManager: TripManager,
    private val authTokenProvider: TokenProvider,
) {
    private fun getBaseUrl(environment: SessionEnvironment): String {
        return when (environment) {
            SessionEnvironment.DEVELOPMENT -> MFuelHosts.url(PUMP_DEV_BASE_URL)
            SessionEnvironment.CERTIFICATION -> MFuelHosts.url(PUMP_CERT_BASE_URL)
            SessionEnvironment.PRODUCTION -> MFuelHosts.url(PUMP_PROD_BASE_URL)
        }
    }

    private fun bearerToken(): Single<BearerToken> =
        authTokenProvider.token.firstOrError().map(::BearerToken)

    fun getGasStationInformation(): Single<PumpInfoResponse> {
        val url = "${getBaseUrl(tripManager.sessionEnv)}/stores/${tripManager.storeId}/pumps"
        return bearerToken().flatMap { token -> pumpAPI.getPumpInformation(url, token) }
    }

    fun activatePump(request: ActivatePumpRequest): Single<ActivatePumpResponse> {
        val url = "${getBaseUrl(tripManager.sessionEnv)}/activate"
        return bearerToken().flatMap { token -> pumpAPI.activatePump(url, token, request) }
    }

    /**
     * The receipt of the trip's transaction; the URL is built when read, from the transaction id
     * stored at that time.
     */
    val receipt: Single<ReceiptResponse>
        get() {
            val url = "${getBaseUrl(tripManager.sessionEnv)}/receipts/${tripManager.transactionId}"
            return bearerToken().flatMap { token -> pumpAPI.getReceipt(url, token) }
        }

    companion object {
        private const val PUMP_DEV_BASE_URL = "https://imservices.fuel.example/mfuel/api"
        private const val PUMP_CERT_BASE_URL = "https://cmservices.fuel.example/mfuel/api"
        private const val PUMP_PROD_BASE_URL = "https://mservices.fuel.example/mfuel/api"
    }
}
