package com.selrinex.mobile.products

import com.selrinex.mobile.core.util.authentication.BearerToken
import io.reactivex.Completable
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The sponsored products service: a placed order reports which sponsored products it bought, each
 * list given comma-separated in the same order (product ids, quantities, prices).
 */
interface ProductsApi {
    @POST("sponsoredproducts/v1/purchase")
    fun trackPurchase(
        @Header("Authorization") authToken: BearerToken,
        @Query("storeId") storeId: String,
        @Query("quantities") quantities: String,
        @Query("prices") prices: String,
        @Query("productIds") productIds: String,
        @Query("visitorId") adobeId: String,
        @Query("digitalId") digitalId: String,
        @Query("orderId") orderCode: String,
    ): Completable
}
