package com.selrinex.mobile.digitalshopping.api.cart.specialbuy

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.model.Cart
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The special-buy service: the signed-in shopper's cart with the special-buy items reserved for it
 * at a store (the response's Date header is the server's time of the reservation).
 */
interface SpecialBuyApi {
    @Headers("Accept: application/json")
    @GET("hybris/v3/specialbuy/reservedinventory")
    fun getReservedInventory(
        @Header("Authorization") authToken: BearerToken,
        @Query("storeId") storeId: Int,
    ): Single<Response<Cart>>
}
