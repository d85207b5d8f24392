/*
 * Declares the Retrofit endpoints of the mobile API, all under /m/v1, for app data, site lookup,
 * orders and their events, customer accounts and passwords, and notify campaigns and sites. Each
 * method only builds a Call, and nothing is sent until the caller executes or enqueues it. The
 * typed body is produced by whatever converter the Retrofit instance is built with.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.AppResponse
import com.radiusnetworks.flybuy.api.model.ClaimOrderRequest
import com.radiusnetworks.flybuy.api.model.CreateCustomerRequest
import com.radiusnetworks.flybuy.api.model.CreateOrderRequest
import com.radiusnetworks.flybuy.api.model.CustomerResponse
import com.radiusnetworks.flybuy.api.model.GetNotifyCampaignsResponse
import com.radiusnetworks.flybuy.api.model.GetNotifySitesResponse
import com.radiusnetworks.flybuy.api.model.GetOrdersResponse
import com.radiusnetworks.flybuy.api.model.GetSitesResponse
import com.radiusnetworks.flybuy.api.model.LoginRequest
import com.radiusnetworks.flybuy.api.model.NotifyEventRequest
import com.radiusnetworks.flybuy.api.model.OrderEventRequest
import com.radiusnetworks.flybuy.api.model.OrderResponse
import com.radiusnetworks.flybuy.api.model.RequestNewPasswordRequest
import com.radiusnetworks.flybuy.api.model.SetNewPasswordRequest
import com.radiusnetworks.flybuy.api.model.SignUpCustomerRequest
import com.radiusnetworks.flybuy.api.model.UpdateCustomerRequest
import com.radiusnetworks.flybuy.api.model.UpdateOrderRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ApiService {

    @GET("/m/v1/app")
    fun getApp(): Call<AppResponse>

    /**
     * Finds sites within radius of a point. Latitude and longitude go out as strings exactly as
     * given, and Retrofit leaves a null page or per out of the query so the server's defaults
     * apply.
     */
    @GET("/m/v1/sites")
    fun getSites(
        @Query("latitude") lat: String,
        @Query("longitude") lon: String,
        @Query("radius") radius: Float,
        @Query("page") page: Int?,
        @Query("per") per: Int?
    ): Call<GetSitesResponse>

    /**
     * Uses the same path as getSites but filters by the text in q instead of by location, and the
     * paging parameters behave the same way.
     */
    @GET("/m/v1/sites")
    fun searchSites(
        @Query("q") query: String,
        @Query("page") page: Int?,
        @Query("per") per: Int?
    ): Call<GetSitesResponse>

    @GET("/m/v1/orders")
    fun getOrders(): Call<GetOrdersResponse>

    @POST("/m/v1/orders")
    fun createOrder(
        @Body request: CreateOrderRequest
    ): Call<OrderResponse>

    @GET("/m/v1/orders/{code}/edit")
    fun getOrderForEdit(
        @Path("code") code: String
    ): Call<OrderResponse>

    /**
     * The path placeholder is named code while the argument is orderId, and the value fills {code}
     * either way.
     */
    @PUT("/m/v1/orders/{code}")
    fun updateOrder(
        @Path("code") orderId: String,
        @Body request: UpdateOrderRequest
    ): Call<OrderResponse>

    /**
     * Void means the response body is ignored, so only the status shows success.
     */
    @POST("/m/v1/events")
    fun postOrderEvent(
        @Body event: OrderEventRequest
    ): Call<Void>

    /**
     * Sign-up uses PATCH on the customer resource, while sign-in uses POST.
     */
    @PATCH("/m/v1/customer/sign_up")
    fun signUp(
        @Body request: SignUpCustomerRequest
    ): Call<CustomerResponse>

    @POST("/m/v1/customer/sign_in")
    fun signIn(
        @Body request: LoginRequest
    ): Call<CustomerResponse>

    @GET("/m/v1/customer")
    fun getCustomer(): Call<CustomerResponse>

    @POST("/m/v1/customer/password")
    fun requestNewPassword(
        @Body request: RequestNewPasswordRequest
    ): Call<Void>

    @PATCH("/m/v1/customer/password")
    fun setNewPassword(
        @Body request: SetNewPasswordRequest
    ): Call<CustomerResponse>

    @POST("/m/v1/customer")
    fun createCustomer(
        @Body requestBody: CreateCustomerRequest
    ): Call<CustomerResponse>

    @PATCH("/m/v1/customer")
    fun updateCustomer(
        @Body requestBody: UpdateCustomerRequest
    ): Call<CustomerResponse>

    /**
     * Claiming uses PATCH on the same order path that updateOrder sends with PUT, so the verb
     * alone selects the action.
     */
    @PATCH("/m/v1/orders/{code}")
    fun claimOrder(
        @Path("code") code: String,
        @Body request: ClaimOrderRequest
    ): Call<OrderResponse>

    @GET("/m/v1/notify/campaigns")
    fun getNotifyCampaigns(): Call<GetNotifyCampaignsResponse>

    @POST("/m/v1/notify/campaign_events")
    fun postNotifyEvent(
        @Body event: NotifyEventRequest
    ): Call<Void>

    /**
     * Takes the same location parameters as getSites but has no paging.
     */
    @GET("/m/v1/notify/sites")
    fun getNotifySites(
        @Query("latitude") lat: String,
        @Query("longitude") lon: String,
        @Query("radius") radius: Float
    ): Call<GetNotifySitesResponse>
}
