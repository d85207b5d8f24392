/*
 * Carries the slotFees list, which defaults to empty when the constructor gets no value.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleExtras(
    @Json(name = "slotFees")
    val slotFees: List<SlotFee> = listOf()
)
