/*
 * Fetches a StoreWiFiResponse from the URL that LibraryHosts.url returns for the "storewifi" key,
 * passing a local http address as the second argument and sending no token.
 */
package mobile.selrinex.com.meijergo.service

import io.reactivex.Observable

import mobile.selrinex.com.meijergo.service.apis.StoreWiFiAPI
import mobile.selrinex.com.meijergo.service.datamodels.StoreWiFiResponse

class StoreWiFiService(
    private val storeWiFiAPI: StoreWiFiAPI,
) {
    fun currentStore(): Observable<StoreWiFiResponse> {
        return storeWiFiAPI.store(LibraryHosts.url("storewifi", "http://local.store.example/"))
    }
}
