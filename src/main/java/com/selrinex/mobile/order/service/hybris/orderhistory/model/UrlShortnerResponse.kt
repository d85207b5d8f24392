/*
 * Response with two optional strings, pk and destinationUrl, each defaulting to null when missing
 * from the JSON.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UrlShortnerResponse(
    @Json(name = "pk")
    val pk: String? = null,
    @Json(name = "DestinationUrl")
    val destinationUrl: String? = null
)
