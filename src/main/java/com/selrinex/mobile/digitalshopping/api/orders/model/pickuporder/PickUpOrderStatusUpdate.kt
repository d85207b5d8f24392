/*
 * Holds a pickup order status event with snake_case JSON keys; every field is nullable and
 * defaults to null, so any key may be absent.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpOrderStatusUpdate(
    @Json(name = "event_type") val eventType: String? = null,
    @Json(name = "customer_state") val customerState: String? = null,
    @Json(name = "order_id") val orderId: Int? = null,
    @Json(name = "eta_seconds") val etaSeconds: Int? = null
)
