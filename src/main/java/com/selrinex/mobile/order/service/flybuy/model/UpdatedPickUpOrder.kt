package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatedPickUpOrder(
    @Json(name = "area_name") val areaName: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "customer_rating_comments") val customerRatingComments: String? = null,
    @Json(name = "delivery_errored_at") val deliveryErroredAt: String? = null,
    @Json(name = "pickup_window") val pickupWindow: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "redemption_code") val redemptionCode: String? = null,
    @Json(name = "partner_identifier") val partnerIdentifier: String? = null,
    @Json(name = "customer_rating_value") val customerRatingValue: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "pickup_type") val pickupType: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "arrived_at") val arrivedAt: String? = null,
    @Json(name = "push_token") val pushToken: String? = null,
    @Json(name = "delivery_error_reviewed_at") val deliveryErrorReviewedAt: String? = null,
    @Json(name = "customer_license_plate") val customerLicensePlate: String? = null,
    @Json(name = "delivery_identifier") val deliveryIdentifier: String? = null,
    @Json(name = "customer_car_color") val customerCarColor: String? = null,
    @Json(name = "tag_ids") val tagIds: List<Int> = emptyList(),
    @Json(name = "delivery_source") val deliverySource: String? = null,
    @Json(name = "customer_state") val customerState: String? = null,
    @Json(name = "eta_at") val etaAt: String? = null,
    @Json(name = "partner_identifier_for_crew") val partnerIdentifierForCrew: String? = null,
    @Json(name = "partner_identifier_for_customer") val partnerIdentifierForCustomer: String? = null,
    @Json(name = "site_partner_identifier") val sitePartnerIdentifier: String? = null,
    @Json(name = "partner_display_identifier") val partnerDisplayIdentifier: String? = null,
    @Json(name = "site_id") val siteId: Int? = null,
    @Json(name = "customer_name") val customerName: String? = null,
    @Json(name = "customer_car_type") val customerCarType: String? = null,
    @Json(name = "customer_id") val customerId: String? = null,
    @Json(name = "order_id") val orderId: Int? = null,
    @Json(name = "order_state") val orderState: String? = null,
    @Json(name = "customer_rating_value_string") val customerRatingValueString: String? = null,
    @Json(name = "redemption_url") val redemptionUrl: String? = null
)
