/*
 * Wraps a PickUpOrderUpdate under the JSON key data, defaulting to null.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpOrderUpdateRequest(
        @Json(name = "data") val pickUpOrderUpdate: PickUpOrderUpdate? = null
)
