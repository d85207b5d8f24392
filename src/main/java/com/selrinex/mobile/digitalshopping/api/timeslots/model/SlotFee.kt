/*
 * Moshi model for a slot fee; each default fills in when its key is absent from the JSON.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotFee(
    @Json(name = "id")
    val id: String = "-1",
    @Json(name = "scheduleType")
    val scheduleType: String = "4",
    @Json(name = "feeAmount")
    val feeAmount: Double = 0.0
)
