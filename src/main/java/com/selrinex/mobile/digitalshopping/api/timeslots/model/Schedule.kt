/*
 * Maps a schedule whose required id key fills storeId, with pickupDays empty when the constructor
 * gets no value.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Schedule(
    @Json(name = "id")
    val storeId: String,

    @Json(name = "pickupDays")
    val pickupDays: List<PickupDay> = listOf()
)
