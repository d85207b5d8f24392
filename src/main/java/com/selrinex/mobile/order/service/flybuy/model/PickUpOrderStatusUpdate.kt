/*
 * Holds a pickup status event; every field is nullable and defaults to null, so any subset of the
 * keys parses.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpOrderStatusUpdate(
    @Json(name = "event_type") val eventType: String? = null,
    @Json(name = "customer_state") val customerState: String? = null,
    @Json(name = "order_id") val orderId: Int? = null,
    @Json(name = "eta_seconds") val etaSeconds: Int? = null,
)
