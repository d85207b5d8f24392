/*
 * Carries a customer's name and car type for a pickup order; both JSON keys are required non-null
 * strings.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpOrderUpdate(
    @Json(name = "customer_name") val customerName: String,
    @Json(name = "customer_car_type") val customerCarType: String
)
