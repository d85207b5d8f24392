/*
 * Declares one GET with no auth header that decodes a StoreWiFiResponse from the URL the caller
 * passes.
 */
package mobile.selrinex.com.meijergo.service.apis

import io.reactivex.Observable

import mobile.selrinex.com.meijergo.service.datamodels.StoreWiFiResponse

import retrofit2.http.GET
import retrofit2.http.Url

interface StoreWiFiAPI {
    @GET
    fun store(@Url url: String): Observable<StoreWiFiResponse>
}
