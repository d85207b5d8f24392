/*
 * Retrofit declarations for the OCC product endpoints; each returns a Single of the raw Response,
 * which ProductDataRepository unwraps.
 */
package com.selrinex.mobile.products.network.hybris

import com.selrinex.mobile.gateway.common.api.Fields
import com.selrinex.mobile.products.api.search.models.SearchResult
import com.selrinex.mobile.products.models.ProductFullDetails
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductsOccApi {

    /**
     * upcs takes one comma-joined string, and fields uses its Kotlin default when callers omit it.
     */
    @GET("products/multi")
    @Headers("Accept: application/json")
    fun getProducts(
        @Query("upcs") upcs: String,
        @Query("store") storeId: Int,
        @Query("fields") fields: Fields = Fields.FULL
    ): Single<Response<SearchResult>>


    /**
     * cartId and userId default to null, and Retrofit leaves null query parameters out of the URL.
     */
    @GET("products/{productCode}")
    @Headers("Accept: application/json")
    fun getProductDetails(
        @Path("productCode") productCode: String,
        @Query("store") storeId: Int,
        @Query("cartId") cartId: Int? = null,
        @Query("userId") userId: String? = null,
        @Query("fields") fields: Fields = Fields.FULL
    ): Single<Response<ProductFullDetails>>

}
