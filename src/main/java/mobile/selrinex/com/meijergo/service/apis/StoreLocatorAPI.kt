/*
 * Declares the Retrofit store-search calls that StoreService uses. One searches by location and
 * the other fetches stores directly. Both send a BearerToken and a "Version:7" header and decode a
 * SearchStoreResponse. The caller supplies the whole URL, so it also picks the environment and
 * path.
 */
package mobile.selrinex.com.meijergo.service.apis

import com.selrinex.mobile.core.util.authentication.BearerToken

import io.reactivex.Observable

import mobile.selrinex.com.meijergo.service.datamodels.SearchStoreResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface StoreLocatorAPI {
    @Headers(
        "Version:7"
    )
    /**
     * The query names differ from two parameter names, so radiusInMiles is sent as miles and
     * maxResults as numToReturn. For example, miles 10 with maxResults 5 appends
     * "miles=10&numToReturn=5".
     */
    @GET
    fun getNearbyStores(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("miles") radiusInMiles: Int,
        @Query("numToReturn") maxResults: Int,
    ): Observable<SearchStoreResponse>

    @Headers(
        "Version:7"
    )
    @GET
    fun getStores(
        @Url url: String,
        @Header("Authorization") authorizationToken: BearerToken
    ): Observable<SearchStoreResponse>
}
