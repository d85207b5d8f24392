/*
 * Holds the two optional string fields of a pk and DestinationUrl JSON object, both defaulting to
 * null.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlShortnerResponse(
    @Json(name = "pk")
    val pk: String? = null,
    @Json(name = "DestinationUrl")
    val destinationUrl: String? = null
)
