package mobile.selrinex.com.meijergo.service.repositories

import io.reactivex.m
import mobile.selrinex.com.meijergo.service.SessionEnvironment
import mobile.selrinex.com.meijergo.service.StoreService
import mobile.selrinex.com.meijergo.service.StoreWiFiService
import mobile.selrinex.com.meijergo.service.datamodels.SearchStoreResponse
import mobile.selrinex.com.meijergo.service.datamodels.StoreDetails
import mobile.selrinex.com.meijergo.service.datamodels.StoreWiFiResponse

class StoreRepository(private val storeService: StoreService, private val storeWiFiService: StoreWiFiService) {
    fun getNearbyStores(env: SessionEnvironment, latitude: Double, longitude: Double, searchRadiusInMiles: Int, maxStores: Int):
        m<List<StoreDetails>> =
        storeService
            .nearbyStores(env, latitude, longitude, searchRadiusInMiles, maxStores)

    /**
     * WiFi gives the store, then its details are looked up, and the first result is used.
     */
    fun getCurrentStoreInfo(sessionEnvironment: SessionEnvironment): m<StoreDetails> =
        storeWiFiService
            .currentStore()
            .K { fetchStoreForWiFi(this, sessionEnvironment, it) }
            .K { firstStoreOrError(it) }

    private fun fetchStoreForWiFi(
        repository: StoreRepository,
        sessionEnvironment: SessionEnvironment,
        response: StoreWiFiResponse
    ) =
        response.store?.run {
            repository.storeService.storeDetails(sessionEnvironment, this)
        } ?: m.E(StoreRepositoryError("Unable to retrieve store info from WiFi"))

    /**
     * An empty store list becomes a "Store not found" error rather than an empty result.
     */
    private fun firstStoreOrError(searchStoreResponse: SearchStoreResponse): m<StoreDetails> =
        searchStoreResponse.storeList.let {
            if (it.isNotEmpty()) m.f0(it[0])
            else m.E(StoreRepositoryError("Store not found"))
        }

    /**
     * Extends Throwable directly, not Exception, so handlers that catch Exception won't catch it.
     */
    class StoreRepositoryError(msg: String) : Throwable(msg)
}
