package com.selrinex.mobile.digitalshopping.api.orders

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.orders.model.ordercancelable.OrderIsEditCancelableRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.ordercancelable.OrderIsEditCancelableResponse
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipNotificationResponse
import com.selrinex.mobile.order.service.hybris.orderhistory.model.tipandrate.UpdateTipNotificationRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The digital orders service: the shopper's tip notifications and whether an order may still be
 * cancelled or edited at its store.
 */
interface DigitalOrdersApi {

    @GET("tipnotifications/{externalShopperId}")
    fun getTipAndRateNotification(
        @Header("Authorization") token: BearerToken,
        @Path("externalShopperId") externalShopperId: String,
    ): Single<Response<List<TipNotificationResponse>>>

    @PUT("tipnotifications")
    fun updateNotifications(
        @Header("Authorization") token: BearerToken,
        @Body updateTipNotificationRequest: UpdateTipNotificationRequest,
    ): Single<Response<Void>>

    @POST("orders/iscancelable")
    fun isCancelable(
        @Header("Authorization") token: BearerToken,
        @Query("posId") pointOfServiceId: String?,
        @Query("posName") pointOfServiceName: String?,
        @Query("deliveryMode") deliveryModeCode: String?,
        @Query("posCode") pointOfServiceCode: String?,
        @Body request: OrderIsEditCancelableRequest,
    ): Single<Response<OrderIsEditCancelableResponse>>

    @POST("orders/iseditable")
    fun isEditable(
        @Header("Authorization") token: BearerToken,
        @Query("posId") pointOfServiceId: String?,
        @Query("posName") pointOfServiceName: String?,
        @Query("deliveryMode") deliveryModeCode: String?,
        @Query("posCode") pointOfServiceCode: String?,
        @Body request: OrderIsEditCancelableRequest,
    ): Single<Response<OrderIsEditCancelableResponse>>
}
