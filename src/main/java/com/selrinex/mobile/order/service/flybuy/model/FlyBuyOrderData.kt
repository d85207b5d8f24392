/*
 * Holds one order record read from JSON by Moshi, with each snake_case key mapped to the property
 * of the same name. Every property is nullable and has a default, so callers must handle both null
 * and the default value. Timestamps such as arrived_at and eta_at stay as raw strings, and nothing
 * here parses them. possible_areas holds nested FlyBuyAreaJson records.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter for this class at build time instead of using reflection. A missing key
 * takes the default: null for strings and possible_areas, 0 for the Int ids, and an empty list for
 * tag_ids. A key sent as JSON null becomes null instead. For example, {} gives order_id 0, while
 * {"order_id":null} gives null.
 */
@JsonClass(generateAdapter = true)
data class FlyBuyOrderData(
    @Json(name = "type") val type: String? = null,
    @Json(name = "order_id") val order_id: Int? = 0,
    @Json(name = "order_state") val order_state: String? = null,
    @Json(name = "redemption_url") val redemption_url: String? = null,
    @Json(name = "customer_state") val customer_state: String? = null,
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "arrived_at") val arrived_at: String? = null,
    @Json(name = "eta_at") val eta_at: String? = null,
    @Json(name = "partner_identifier") val partner_identifier: String? = null,
    @Json(name = "partner_display_identifier") val partner_display_identifier: String? = null,
    @Json(name = "partner_identifier_for_crew") val partner_identifier_for_crew: String? = null,
    @Json(name = "partner_identifier_for_customer") val partner_identifier_for_customer: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "redemption_code") val redemption_code: String? = null,
    @Json(name = "created_at") val created_at: String? = null,
    @Json(name = "updated_at") val updated_at: String? = null,
    @Json(name = "area_name") val area_name: String? = null,
    @Json(name = "possible_areas") val possible_areas: List<FlyBuyAreaJson>? = null,
    @Json(name = "customer_id") val customer_id: Int? = 0,
    @Json(name = "site_id") val site_id: Int? = 0,
    @Json(name = "site_partner_identifier") val site_partner_identifier: String? = null,
    @Json(name = "spot_identifier") val spot_identifier: String? = null,
    @Json(name = "customer_name") val customer_name: String? = null,
    @Json(name = "customer_car_type") val customer_car_type: String? = null,
    @Json(name = "customer_car_color") val customer_car_color: String? = null,
    @Json(name = "customer_license_plate") val customer_license_plate: String? = null,
    @Json(name = "customer_rating_value") val customer_rating_value: String? = null,
    @Json(name = "customer_rating_value_string") val customer_rating_value_string: String? = null,
    @Json(name = "customer_rating_comments") val customer_rating_comments: String? = null,
    @Json(name = "pickup_window") val pickup_window: String? = null,
    @Json(name = "pickup_type") val pickup_type: String? = null,
    @Json(name = "push_token") val push_token: String? = null,
    @Json(name = "tag_ids") val tag_ids: List<Int>? = listOf(),
    @Json(name = "delivery_error_reviewed_at") val delivery_error_reviewed_at: String? = null,
    @Json(name = "delivery_errored_at") val delivery_errored_at: String? = null
)
