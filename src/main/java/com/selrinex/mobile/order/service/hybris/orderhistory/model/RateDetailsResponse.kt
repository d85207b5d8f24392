/*
 * Holds a rating state for JSON use; every property has a default, so any field may be missing
 * from input.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateDetailsResponse(
    @Json(name = "rated") val rated : Boolean = false,
    @Json(name = "rating") val rating : Int = 0,
    @Json(name = "date") val date : String? = null
)
