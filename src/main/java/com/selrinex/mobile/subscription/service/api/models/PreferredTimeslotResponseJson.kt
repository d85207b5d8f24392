/*
 * Response model for a preferred timeslot, holding a day-of-week number and start and end time
 * strings. Every field is required and has no default, so its adapter needs no bitmask.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a preferred timeslot
 *
 * @param dayOfWeek Day of week
 * @param endTime End time
 * @param startTime Start time
 */
@JsonClass(
    generateAdapter = true,
)
internal data class PreferredTimeslotResponseJson(
    /**
     * Day of week
     */
    @Json(name = "dayOfWeek")
    val dayOfWeek: Int,
    /**
     * End time
     */
    @Json(name = "endTime")
    val endTime: String,
    /**
     * Start time
     */
    @Json(name = "startTime")
    val startTime: String,
)
