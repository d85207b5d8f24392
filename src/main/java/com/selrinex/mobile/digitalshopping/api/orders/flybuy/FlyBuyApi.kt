package com.selrinex.mobile.digitalshopping.api.orders.flybuy

import com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.PickUpOrderStatusUpdateRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.PickUpOrderUpdateRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.PickUpOrderUpdateResponse
import com.selrinex.mobile.digitalshopping.domain.models.orders.FlyBuyOrderDetail
import com.selrinex.mobile.order.service.flybuy.model.FlyBuyOrderResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The curbside pickup service: an order's pickup record, the customer's vehicle and arrival
 * details, and the pickup state the customer reports.
 */
interface FlyBuyApi {

    @GET("orders")
    fun getOrder(@Query("partner_identifier") orderId: Int): Single<Response<FlyBuyOrderResponse>>

    @PATCH("orders/{flyBuyOrderId}")
    fun updatePickupOrder(
        @Body pickUpOrderUpdate: PickUpOrderUpdateRequest,
        @Path("flyBuyOrderId") flyBuyOrderId: String,
    ): Single<Response<PickUpOrderUpdateResponse>>

    @POST("events")
    fun updatePickupOrderStatus(@Body pickUpOrderStatusUpdate: PickUpOrderStatusUpdateRequest): Single<Response<Void>>
}

/**
 * The service's pickup records as the app's order detail; states the app does not know become
 * UNKNOWN, and the possible areas are listed by name.
 */
fun FlyBuyOrderResponse.toFlyBuyOrderDetail(): FlyBuyOrderDetail = FlyBuyOrderDetail(
    flyBuyOrderData = flyBuyOrderData.map { order ->
        FlyBuyOrderDetail.FlyBuyOrder(
            type = order.type,
            orderId = order.order_id,
            orderState = enumValues<FlyBuyOrderDetail.OrderStatuses.OrderStatus2>()
                .firstOrNull { it.name.equals(order.order_state, ignoreCase = true) }
                ?: FlyBuyOrderDetail.OrderStatuses.OrderStatus2.UNKNOWN,
            redemptionUrl = order.redemption_url,
            customerState = enumValues<FlyBuyOrderDetail.OrderStatuses.FulfillmentStatus>()
                .firstOrNull { it.name.equals(order.customer_state, ignoreCase = true) }
                ?: FlyBuyOrderDetail.OrderStatuses.FulfillmentStatus.UNKNOWN,
            id = order.id,
            arrivedAt = order.arrived_at,
            etaAt = order.eta_at,
            partnerIdentifier = order.partner_identifier,
            partnerDisplayIdentifier = order.partner_display_identifier,
            partnerIdentifierForCrew = order.partner_identifier_for_crew,
            partnerIdentifierForCustomer = order.partner_identifier_for_customer,
            state = order.state,
            redemptionCode = order.redemption_code,
            createdAt = order.created_at,
            updatedAt = order.updated_at,
            areaName = order.area_name,
            possibleAreas = order.possible_areas?.joinToString { it.areaName },
            customerId = order.customer_id,
            siteId = order.site_id,
            sitePartnerIdentifier = order.site_partner_identifier,
            customerName = order.customer_name,
            customerCarType = order.customer_car_type,
            customerCarColor = order.customer_car_color,
            customerLicensePlate = order.customer_license_plate,
            customerRatingValue = order.customer_rating_value,
            customerRatingValueString = order.customer_rating_value_string,
            customerRatingComments = order.customer_rating_comments,
            pickupWindow = order.pickup_window,
            pickupType = order.pickup_type,
            pushToken = order.push_token,
            tagIds = order.tag_ids,
            deliveryErrorReviewedAt = order.delivery_error_reviewed_at,
            deliveryErrorAt = order.delivery_errored_at,
        )
    },
    flyBuyOrderPages = flyBuyOrderPages?.let { FlyBuyOrderDetail.Pages(it.current, it.count, it.per) },
)
