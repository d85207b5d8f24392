package com.selrinex.mobile.digitalshopping.api.orders

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModifications
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.OrderDetailResponse
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.OrderDetailsResponse
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.UpdatePhoneNumberRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.OrderHistoryResponse
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipAndRateRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in shopper's placed orders: history, an order's details, and the changes a placed
 * order takes (cancel, edit back into the cart, add to the cart, rate and tip, phone number).
 */
interface OrdersApi {

    @GET("orders")
    fun getOrderHistory(
        @Header("Authorization") token: BearerToken,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Single<Response<OrderHistoryResponse>>

    @GET("orders/{orderId}/versions")
    fun getOrderDetails(
        @Header("Authorization") token: BearerToken,
        @Path("orderId") orderId: String,
        @Query("storeId") storeId: Int,
    ): Single<Response<OrderDetailsResponse>>

    @GET("orders/{orderId}")
    fun getCompletedDetail(
        @Header("Authorization") token: BearerToken,
        @Path("orderId") orderId: String,
        @Query("storeId") storeId: Int,
    ): Single<Response<OrderDetailResponse>>

    @POST("orders/{orderId}/addtocart")
    fun addOrderToCart(
        @Header("Authorization") token: BearerToken,
        @Path("orderId") orderId: String,
        @Query("storeId") storeId: Int,
    ): Single<Response<Void>>

    @POST("orders/{orderId}/cancel")
    fun cancelOrder(
        @Header("Authorization") token: BearerToken,
        @Path("orderId") orderId: String,
        @Query("storeId") storeId: Int,
    ): Single<Response<Void>>

    @DELETE("orders/{orderId}/edit")
    fun cancelEdit(
        @Header("Authorization") token: BearerToken,
        @Path("orderId") orderId: String,
        @Query("version") version: Int,
    ): Single<Response<Void>>

    @POST("orders/{orderId}/edit")
    fun editOrder(
        @Header("Authorization") token: BearerToken,
        @Path("orderId") orderId: String,
        @Query("storeId") storeId: Int,
    ): Single<Response<CartModifications>>

    @POST("orders/{orderId}/tipandrate")
    fun submitTipAndRate(
        @Header("Authorization") token: BearerToken,
        @Path("orderId") orderId: String,
        @Query("storeId") storeId: Int,
        @Body tipAndRate: TipAndRateRequest,
    ): Single<Response<Void>>

    @PUT("orders/{orderId}/phonenumber")
    fun updatePhoneNumber(
        @Header("Authorization") token: BearerToken,
        @Body updatePhoneNumberRequest: UpdatePhoneNumberRequest,
        @Path("orderId") orderId: String,
    ): Single<Response<Void>>
}
