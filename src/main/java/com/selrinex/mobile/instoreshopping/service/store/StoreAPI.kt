/*
 * Retrofit interface for store lookups: one call lists stores, the other searches around a
 * coordinate. Both take the authorization header from the caller, send a fixed Version header of 7
 * and return the raw Response wrapping SearchStoresResponse.
 */
package com.selrinex.mobile.instoreshopping.service.store

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.instoreshopping.service.store.models.SearchStoresResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * API interface for interacting with Store info.
 */
interface StoreAPI {

    /**
     * Fetches stores with no filter arguments.
     */
    @GET("storeinfo/api/mobile/stores")
    @Headers("Version:7")
    suspend fun listStores(
        @Header("Authorization") authorizationToken: BearerToken
    ): Response<SearchStoresResponse>

    /**
     * The coordinates, the mile radius and the result cap are sent as query parameters; for
     * example, miles=10 with numToReturn=5.
     */
    @GET("storeinfo/api/mobile/near")
    @Headers("Version:7")
    suspend fun searchNear(
        @Header("Authorization") authorizationToken: BearerToken,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("miles") radiusInMiles: Int,
        @Query("numToReturn") maxResults: Int
    ): Response<SearchStoresResponse>
}
