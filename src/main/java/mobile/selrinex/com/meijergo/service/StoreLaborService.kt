package mobile.selrinex.com.meijergo.service

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import io.reactivex.Observable
import mobile.selrinex.com.meijergo.service.apis.StoreLaborAPI
import mobile.selrinex.com.meijergo.service.datamodels.AddItemToCartMessageList

/**
 * Fetches the messages shown when a scanned item needs attention (age check, weight, ...). A
 * failed fetch gives an empty list marked unsuccessful, so it is not cached.
 */
class StoreLaborService(
    private val storeLaborAPI: StoreLaborAPI,
    private val authToken: TokenProvider,
) {
    private val LABOR_DEV_BASE_URL = "https://imservices.store.example/storelabor/api/mobile"
    private val LABOR_CERT_BASE_URL = "https://cmservices.store.example/storelabor/api/mobile"
    private val LABOR_PROD_BASE_URL = "https://mservices.store.example/storelabor/api/mobile"

    private fun baseUrl(environment: SessionEnvironment): String = LibraryHosts.url(
        "storelabor",
        when (environment) {
            SessionEnvironment.DEVELOPMENT -> LABOR_DEV_BASE_URL
            SessionEnvironment.CERTIFICATION -> LABOR_CERT_BASE_URL
            SessionEnvironment.PRODUCTION -> LABOR_PROD_BASE_URL
        }
    )

    fun addItemToCartMessages(environment: SessionEnvironment): Observable<AddItemToCartMessageList> =
        authToken.token.flatMap { token ->
            storeLaborAPI.getAddItemToCartMessages("${baseUrl(environment)}/addItemToCartMessages", BearerToken(token))
        }.map { AddItemToCartMessageList(it) }
            .onErrorReturn { AddItemToCartMessageList(emptyList()).apply { successful = false } }
}
