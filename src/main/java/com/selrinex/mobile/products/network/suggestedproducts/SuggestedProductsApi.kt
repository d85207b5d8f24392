/*
 * Declares a Retrofit GET that asks for substitution recommendations for one UPC at one store. It
 * sends the bearer token as the Authorization header and returns the raw Response, so callers can
 * check the status and body themselves.
 */
package com.selrinex.mobile.products.network.suggestedproducts

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.products.models.SuggestedProductModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface SuggestedProductsApi {
    @Headers("Accept: application/json")
    @GET("product-recommendations/v1/product/{upc}/recommendations/substitution-recommendation/{storeId}")
    fun fetchSuggestions(
        @Header("Authorization") authToken: BearerToken,
        @Path("storeId") storeId: Int,
        @Path("upc") upc: String
    ): Single<Response<List<SuggestedProductModel>>>
}
