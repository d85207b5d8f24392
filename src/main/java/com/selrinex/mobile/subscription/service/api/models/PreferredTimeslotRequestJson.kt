/*
 * Request model for a preferred timeslot: a day-of-week number plus start and end time strings.
 * All three are required with no defaults, so its adapter needs no presence mask.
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
internal data class PreferredTimeslotRequestJson(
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
