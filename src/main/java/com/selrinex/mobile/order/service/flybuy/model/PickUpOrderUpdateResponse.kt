/*
 * Holds the response body, whose optional "data" key maps to updatedPickUpOrder.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpOrderUpdateResponse(
    @Json(name = "data")
    val updatedPickUpOrder: UpdatedPickUpOrder? = null
)
