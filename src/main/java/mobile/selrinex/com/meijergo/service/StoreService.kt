/*
 * Builds store-info URLs for a session environment, gets an auth token, calls StoreLocatorAPI and
 * narrows the returned stores by type. Each internal entry point formats its URL from getBaseUrl,
 * then flatMaps the TokenProvider's token observable into a private fetch helper that wraps the
 * token in a BearerToken. The all-stores call keeps SELRINEX_STORE entries with mobile shopping
 * enabled, the nearby call keeps SELRINEX_STORE entries only, and the details call passes the raw
 * response through.
 */
package mobile.selrinex.com.meijergo.service

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider

import io.reactivex.Observable

import mobile.selrinex.com.meijergo.service.apis.StoreLocatorAPI
import mobile.selrinex.com.meijergo.service.datamodels.SearchStoreResponse
import mobile.selrinex.com.meijergo.service.datamodels.StoreDetails
import mobile.selrinex.com.meijergo.service.datamodels.StoreType

/**
 * Fetches store information from the StoreInfo API. The base URL depends on the chosen session environment.
 */
class StoreService(
    private val storeLocatorAPI: StoreLocatorAPI,
    private val authTokenProvider: TokenProvider,
) {
    /**
     * Each environment branch in getBaseUrl passes one of these as the second argument to
     * LibraryHosts.url, next to the "storeinfo" key.
     */
    private val STORE_INFO_INT_BASE_URL = "https://imservices.store.example/storeinfo/api/mobile"
    private val STORE_INFO_CERT_BASE_URL = "https://cmservices.store.example/storeinfo/api/mobile"
    private val STORE_INFO_PROD_BASE_URL = "https://mservices.store.example/storeinfo/api/mobile"

    /**
     * Keeps only SELRINEX_STORE entries that also report mobile shopping enabled. An empty store
     * list yields an empty list.
     */
    private fun filterMobileShoppingStores(response: SearchStoreResponse): List<StoreDetails> {
        if (response.storeList.isEmpty()) {
            return mutableListOf()
        }

        // Both tests must pass, so a SELRINEX_STORE whose mobileShoppingEnabled() is false is
        // dropped, and so is any other store type with shopping enabled.
        return response.storeList.filter { it.mobileShoppingEnabled() && it.storeType == StoreType.SELRINEX_STORE }
    }

    /**
     * Keeps only SELRINEX_STORE entries, with no mobile shopping check, so nearby results can
     * include stores that do not support it.
     */
    private fun filterSelrinexStores(response: SearchStoreResponse): List<StoreDetails> {
        if (response.storeList.isEmpty()) {
            return mutableListOf()
        }

        return response.storeList.filter { it.storeType == StoreType.SELRINEX_STORE }
    }

    private fun fetchMobileShoppingStores(storeInfoURL: String, token: String): Observable<List<StoreDetails>> {
        // The filter runs on every SearchStoreResponse the API observable emits, so subscribers
        // only ever see the narrowed list.
        return storeLocatorAPI.getStores(storeInfoURL, BearerToken(token)).map(::filterMobileShoppingStores)
    }

    private fun fetchNearbyStores(
        storeInfoURL: String,
        latitude: Double,
        longitude: Double,
        miles: Int,
        maxListSize: Int,
        token: String
    ): Observable<List<StoreDetails>> {
        return storeLocatorAPI.getNearbyStores(storeInfoURL, BearerToken(token), latitude, longitude, miles, maxListSize).map(::filterSelrinexStores)
    }

    /**
     * No filter here, because the details URL targets a single store ID and callers get the full
     * response.
     */
    private fun fetchStoreDetails(storeInfoURL: String, token: String): Observable<SearchStoreResponse> {
        return storeLocatorAPI.getStores(storeInfoURL, BearerToken(token))
    }

    /**
     * The when is an expression with no else branch, so these three cases must cover every
     * SessionEnvironment value; a new value needs its own branch here.
     */
    private fun getBaseUrl(environment: SessionEnvironment): String {
        return when (environment) {
            SessionEnvironment.DEVELOPMENT -> LibraryHosts.url("storeinfo", STORE_INFO_INT_BASE_URL)
            SessionEnvironment.CERTIFICATION -> LibraryHosts.url("storeinfo", STORE_INFO_CERT_BASE_URL)
            SessionEnvironment.PRODUCTION -> LibraryHosts.url("storeinfo", STORE_INFO_PROD_BASE_URL)
        }
    }

    internal fun selrinexGoEnabledStores(env: SessionEnvironment): Observable<List<StoreDetails>> {
        // For example, a base ending in "/api/mobile" becomes "/api/mobile/stores"; the URL is
        // built before any token is requested.
        val fullURL = String.format("%s/stores", getBaseUrl(env))
        return authTokenProvider.token.flatMap { token ->
            fetchMobileShoppingStores(fullURL, token)
        }
    }

    internal fun nearbyStores(env: SessionEnvironment, latitude: Double, longitude: Double, searchRadiusInMiles: Int, maxStores: Int): Observable<List<StoreDetails>> {
        // Retrofit appends the coordinates, radius and count as query parameters to this "/near"
        // path.
        val fullURL = String.format("%s/near", getBaseUrl(env))
        return authTokenProvider.token.flatMap { token ->
            fetchNearbyStores(fullURL, latitude, longitude, searchRadiusInMiles, maxStores, token)
        }
    }

    internal fun storeDetails(env: SessionEnvironment, storeID: Int): Observable<SearchStoreResponse> {
        // The %d formats the ID into the path, so storeID 42 gives "/stores/42".
        val fullURL = String.format("%s/stores/%d", getBaseUrl(env), storeID)
        return authTokenProvider.token.flatMap { token ->
            fetchStoreDetails(fullURL, token)
        }
    }
}
