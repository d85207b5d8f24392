/*
 * Declares one Retrofit GET that looks up products for a coupon and source id and emits the raw
 * HTTP Response once.
 */
package com.selrinex.mobile.products.network.mperksoffersservices

import com.selrinex.mobile.products.network.mperksoffersservices.models.GetConstructorProductsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface MperksOffersApi {
    /**
     * Returning Response means a non-2xx status arrives as a value rather than as a Single error.
     */
    @Headers("Content-Type: application/json")
    @GET("products")
    fun fetchProducts(
        @Query("couponId") couponId:Long,
        @Query("sourceId") sourceId:Long
    ): Single<Response<GetConstructorProductsResponse>>
}
