/*
 * Wraps a status update under the JSON key data; it is null when data is absent.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpOrderStatusUpdateRequest (
        @Json(name = "data") val pickUpOrderStatusUpdate: PickUpOrderStatusUpdate? = null
)
