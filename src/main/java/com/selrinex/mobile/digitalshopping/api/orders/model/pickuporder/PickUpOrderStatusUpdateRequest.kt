/*
 * Wraps a single PickUpOrderStatusUpdate under the JSON key data; the field is nullable and may be
 * absent.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpOrderStatusUpdateRequest(
    @Json(name = "data") val pickUpOrderStatusUpdate: PickUpOrderStatusUpdate? = null
)
