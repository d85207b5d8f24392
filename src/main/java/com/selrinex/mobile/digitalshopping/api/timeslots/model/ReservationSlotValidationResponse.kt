/*
 * Moshi-mapped response body holding a single required flag read from the isReservationSlotActive
 * key.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationSlotValidationResponse(

    @Json(name = "isReservationSlotActive")
    val isReservationSlotActive: Boolean
)
