/*
 * Retrofit calls that fetch either all stores or those near a coordinate, each sending a
 * subscription key header plus the fixed Version header and emitting one StoreResponse.
 */
package mobile.selrinex.com.mfuel.service.apis

import io.reactivex.Single
import mobile.selrinex.com.mfuel.service.response.StoreResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface StoreAPI {

    @Headers("Version: 9")
    @GET
    fun getAllStores(
        @Url url: String,
        @Header("Ocp-Apim-Subscription-Key") apiKey: String
    ): Single<StoreResponse>

    /**
     * Latitude, longitude, radius in miles and result count are sent as query parameters.
     */
    @Headers("Version: 9")
    @GET
    fun getNearbyStores(
        @Url url: String,
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Query("latitude") lat: Double,
        @Query("longitude") longitude: Double,
        @Query("miles") miles: Int,
        @Query("numToReturn") numToReturn: Int
    ): Single<StoreResponse>
}
