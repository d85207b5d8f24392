/*
 * Holds the schedule list and the linked extras; linked defaults to an empty ScheduleExtras but
 * its type also allows null.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Schedules(
    @Json(name = "schedules")
    val schedules: List<Schedule> = listOf(),

    @Json(name = "linked")
    val linked: ScheduleExtras? = ScheduleExtras()
)
