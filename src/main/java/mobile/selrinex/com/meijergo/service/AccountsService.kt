/*
 * Builds accounts endpoint URLs and makes authenticated calls to them. A base URL is picked per
 * session environment, passed with the key "accounts" to LibraryHosts.url, and suffixed with an
 * endpoint path. Each public call flatMaps the TokenProvider's token Observable into an
 * AccountsAPI request that carries the token as a BearerToken. The request therefore fires only
 * after a token is emitted, once per emitted token, and a token error ends the returned stream.
 */
package mobile.selrinex.com.meijergo.service

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider

import io.reactivex.Observable

import mobile.selrinex.com.meijergo.service.apis.AccountsAPI
import mobile.selrinex.com.meijergo.service.datamodels.MperksBarcodeResponse
import mobile.selrinex.com.meijergo.service.datamodels.ShopAndScanIsEnabledRequest

class AccountsService(private val accountsAPI: AccountsAPI, private val authTokenProvider: TokenProvider) {

    private val ACCOUNTS_DEV_BASE_URL = "https://imservices.retailer.example/dgtlmmaqa/accounts"
    private val ACCOUNTS_CERT_BASE_URL = "https://cmservices.retailer.example/dgtlmma/accounts"
    private val ACCOUNTS_PROD_BASE_URL = "https://mservices.retailer.example/dgtlmma/accounts"

    /**
     * As an expression, this when must cover every environment value, so a new value needs a
     * branch here.
     */
    private fun getAccountsURLFor(environment: SessionEnvironment): String {
        return when (environment) {
            SessionEnvironment.DEVELOPMENT -> LibraryHosts.url("accounts", ACCOUNTS_DEV_BASE_URL)
            SessionEnvironment.CERTIFICATION -> LibraryHosts.url("accounts", ACCOUNTS_CERT_BASE_URL)
            SessionEnvironment.PRODUCTION -> LibraryHosts.url("accounts", ACCOUNTS_PROD_BASE_URL)
        }
    }

    private fun requestCreateShopAndScanIsEnabled(url: String, uuid: String, token: String): Observable<Boolean> {

        // The device id travels as a ShopAndScanIsEnabledRequest argument, separate from the URL
        // and the token.
        return accountsAPI.isShopAndScanEnabled(url, BearerToken(token),
            ShopAndScanIsEnabledRequest(uuid))
    }

    private fun requestCreateMPerksBarcode(url: String, token: String): Observable<MperksBarcodeResponse> {

        return accountsAPI.mPerksBarcode(url, BearerToken(token))
    }

    fun isShopAndScanEnabled(environment: SessionEnvironment, deviceId: String): Observable<Boolean> {
        // The URL is built once per call, before any subscription, and the endpoint path is
        // appended to the chosen base.
        val url = "${getAccountsURLFor(environment = environment)}/isShopAndScanEnabled"

        return authTokenProvider.token.flatMap { token -> requestCreateShopAndScanIsEnabled(url, deviceId, token) }
    }

    fun mPerksBarcode(environment: SessionEnvironment): Observable<MperksBarcodeResponse> {
        val url = "${getAccountsURLFor(environment = environment)}/mPerksBarcodeValue"

        // Uses the same pattern as isShopAndScanEnabled, but the request carries only the URL and
        // the token.
        return authTokenProvider.token.flatMap { token -> requestCreateMPerksBarcode(url, token) }
    }

}
