package mobile.selrinex.com.mfuel.service

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import io.reactivex.Observable
import mobile.selrinex.com.mfuel.fragments.payment.models.CreditCard
import mobile.selrinex.com.mfuel.fragments.payment.models.CreditCard.Companion.toDomain
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.service.apis.DigitalAccountAPI
import mobile.selrinex.com.mfuel.utils.SessionEnvironment

/**
 * The signed-in customer's payment cards from the digital account service.
 */
class DigitalAccountService(
    private val digitalAccountAPI: DigitalAccountAPI,
    private val tripManager: TripManager,
    private val authTokenProvider: TokenProvider,
) {
    private fun getBaseUrl(environment: SessionEnvironment): String {
        return when (environment) {
            SessionEnvironment.DEVELOPMENT -> MFuelHosts.url(ACCOUNT_DEV_BASE_URL)
            SessionEnvironment.CERTIFICATION -> MFuelHosts.url(ACCOUNT_CERT_BASE_URL)
            SessionEnvironment.PRODUCTION -> MFuelHosts.url(ACCOUNT_PROD_BASE_URL)
        }
    }

    fun getCards(): Observable<List<CreditCard>> {
        val url = "${getBaseUrl(tripManager.sessionEnv)}/cards"
        return authTokenProvider.token.flatMap { token ->
            digitalAccountAPI.getCards(url, BearerToken(token))
        }.map { cards -> cards.map { it.toDomain() } }
    }

    companion object {
        private const val ACCOUNT_DEV_BASE_URL = "https://imservices.retailer.example/dgtlmmaqa/accounts"
        private const val ACCOUNT_CERT_BASE_URL = "https://cmservices.retailer.example/dgtlmma/accounts"
        private const val ACCOUNT_PROD_BASE_URL = "https://mservices.retailer.example/dgtlmma/accounts"
    }
}
