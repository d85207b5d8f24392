package com.selrinex.mobile.digitalshopping.api.orders.shortener

import com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.UrlShortnerResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Resolves the short code of an order link to the order it names.
 */
interface UrlShortenerApi {

    @GET("shorturl/{shortCode}")
    fun getShortUrl(@Path("shortCode") shortCode: String): Single<Response<UrlShortnerResponse>>
}
