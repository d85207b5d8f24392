/*
 * A delivery availability flag read from JSON; available is a required, non-null Boolean.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OmsDeliveryAvailabilityResponse(
    @Json(name = "available") val available: Boolean
)
