/*
 * Holds the slot-validation result, which is stored in JSON under the key isReservationSlotActive.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateReservationSlotOmsResponse(
  @Json(name = "isReservationSlotActive")
  val isReservationSlotAvailable: Boolean,
)
