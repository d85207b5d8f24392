/*
 * Looks up stores. Nearby stores come by location straight from the store service. The current
 * store comes from asking the Wi-Fi service which store it is on, fetching that store's details
 * and taking the first match. A missing store or an empty result becomes a StoreRepositoryError.
 */
package mobile.selrinex.com.meijergo.service.repositories

import io.reactivex.Observable
import mobile.selrinex.com.meijergo.service.SessionEnvironment
import mobile.selrinex.com.meijergo.service.StoreService
import mobile.selrinex.com.meijergo.service.StoreWiFiService
import mobile.selrinex.com.meijergo.service.datamodels.SearchStoreResponse
import mobile.selrinex.com.meijergo.service.datamodels.StoreDetails
import mobile.selrinex.com.meijergo.service.datamodels.StoreWiFiResponse

class StoreRepository(private val storeService: StoreService, private val storeWiFiService: StoreWiFiService) {
    fun getNearbyStores(env: SessionEnvironment, latitude: Double, longitude: Double, searchRadiusInMiles: Int, maxStores: Int):
        Observable<List<StoreDetails>> =
        storeService
            .nearbyStores(env, latitude, longitude, searchRadiusInMiles, maxStores)

    fun getCurrentStoreInfo(sessionEnvironment: SessionEnvironment): Observable<StoreDetails> =
        storeWiFiService
            .currentStore()
            .flatMap { fetchStoreForWiFi(this, sessionEnvironment, it) }
            .flatMap { firstStoreOrError(it) }

    private fun fetchStoreForWiFi(
        repository: StoreRepository,
        sessionEnvironment: SessionEnvironment,
        response: StoreWiFiResponse
    ) =
        response.getStore()?.run {
            // A null store from the Wi-Fi response skips the details call and emits an error
            // instead.
            repository.storeService.storeDetails(sessionEnvironment, this)
        } ?: Observable.error(StoreRepositoryError("Unable to retrieve store info from WiFi"))

    private fun firstStoreOrError(searchStoreResponse: SearchStoreResponse): Observable<StoreDetails> =
        searchStoreResponse.storeList.let {
            // Only the first store in the list is emitted, even when several match.
            if (it.isNotEmpty()) Observable.just(it[0])
            else Observable.error(StoreRepositoryError("Store not found"))
        }

    /**
     * Extends Throwable directly rather than Exception, so handlers that catch Exception do not
     * catch it.
     */
    class StoreRepositoryError(msg: String) : Throwable(msg)
}
