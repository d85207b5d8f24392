/*
 * Declares the Retrofit endpoints for store data. Both return the raw Response wrapped in a
 * Single, so callers can inspect the status and body themselves.
 */
package com.selrinex.mobile.storeinfo.api

import com.selrinex.mobile.storeinfo.api.model.StoreInfo
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

public interface StoreInfoApi {

    @GET("storeInfo/stores/{storeNumber}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    public fun getStoreInfo(@Path("storeNumber") storeNumber: Int): Single<Response<StoreInfo>>

    /**
     * The Kotlin parameter searchRadius is sent as miles and maxStores as numToReturn. Callers
     * that omit dataVariant send 2.
     */
    @GET("storeInfo/v2/stores/proximity")
    @Headers("Accept: application/json", "Content-Type: application/json", "Version: 9")
    public fun getNearbyStores(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("miles") searchRadius: Int,
        @Query("numToReturn") maxStores: Int,
        @Query("dataVariant") dataVariant: Int = 2,
    ): Single<Response<StoreInfo>>
}
