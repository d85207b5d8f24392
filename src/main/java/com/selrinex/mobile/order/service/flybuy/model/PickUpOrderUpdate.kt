/*
 * Customer name and car type; both are required and non-null, with no defaults.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpOrderUpdate(
        @Json(name = "customer_name") val customerName: String,
        @Json(name = "customer_car_type") val customerCarType: String
)
