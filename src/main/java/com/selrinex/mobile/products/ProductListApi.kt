package com.selrinex.mobile.products

import com.selrinex.mobile.products.models.CriteoSponsoredProductsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The sponsored products (ad) service, built by ProductApiModule.createProductListApi: the sponsored results for
 * a search term, for the visitor and the number of stores.
 */
interface ProductListApi {
    @GET("v1/products")
    fun getSponsoredProducts(
        @Query("mcid") mcid: String,
        @Query("visitorId") visitorId: String,
        @Query("numStoresLocations") numStoresLocations: Int,
        @Query("query") query: String
    ): Single<Response<CriteoSponsoredProductsResponse>>
}
