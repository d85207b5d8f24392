/*
 * Retrofit interface that asks the partner/proximity endpoint for partner stores near a street
 * address, with the bearer token sent as the Authorization header; the raw Response arrives in an
 * RxJava Single, so callers can check the HTTP status before reading the body.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.model.AvailablePartnerStoreLocations
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface PartnerStoreApi {

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @GET("partner/proximity")
    fun getPartnerStoreLocations(
        @Header("Authorization") authToken: BearerToken,
        @Query("street") street: String,
        @Query("city") city: String,
        @Query("state") state: String,
        @Query("zipcode") zipCode: String,
    ): io.reactivex.Single<Response<AvailablePartnerStoreLocations>>
}
