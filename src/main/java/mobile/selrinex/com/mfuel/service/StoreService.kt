package mobile.selrinex.com.mfuel.service

import io.reactivex.Single
import mobile.selrinex.com.mfuel.classes.Store
import mobile.selrinex.com.mfuel.classes.Store.Companion.toDomain
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.service.apis.StoreAPI
import mobile.selrinex.com.mfuel.service.response.StoreResponse
import mobile.selrinex.com.mfuel.utils.SessionEnvironment

/**
 * Store lookups from the store information service, for the trip's session environment.
 */
class StoreService(
    private val storeAPI: StoreAPI,
    private val tripManager: TripManager,
) {
    private fun getBaseUrl(environment: SessionEnvironment): String {
        return when (environment) {
            SessionEnvironment.DEVELOPMENT -> MFuelHosts.url(STORE_INFO_DEV_BASE_URL)
            SessionEnvironment.CERTIFICATION -> MFuelHosts.url(STORE_INFO_CERT_BASE_URL)
            SessionEnvironment.PRODUCTION -> MFuelHosts.url(STORE_INFO_PROD_BASE_URL)
        }
    }

    private fun toStores(response: StoreResponse): List<Store> =
        response.storeResponses.map { it.toDomain() }

    fun getNearbyStores(latitude: Double, longitude: Double): Single<List<Store>> {
        val url = "${getBaseUrl(tripManager.sessionEnv)}/near"
        return storeAPI.getNearbyStores(url, SUBSCRIPTION_KEY, latitude, longitude, SEARCH_RADIUS_MILES, MAX_STORES)
            .map(::toStores)
    }

    fun getAllStores(): Single<List<Store>> {
        val url = "${getBaseUrl(tripManager.sessionEnv)}/stores"
        return storeAPI.getAllStores(url, SUBSCRIPTION_KEY).map(::toStores)
    }

    companion object {
        private const val STORE_INFO_DEV_BASE_URL = "https://imservices.store.example/storeinfo/api/mobile"
        private const val STORE_INFO_CERT_BASE_URL = "https://cmservices.store.example/storeinfo/api/mobile"
        private const val STORE_INFO_PROD_BASE_URL = "https://mservices.store.example/storeinfo/api/mobile"
        /** Placeholder: the real subscription key is not part of this tree. */
        private const val SUBSCRIPTION_KEY = "mfuel-subscription-key"
        private const val SEARCH_RADIUS_MILES = 50
        private const val MAX_STORES = 10
    }
}
