/*
 * Describes one ad page: its size, image URL, publication flag and dates kept as strings, its
 * vehicle id and name, and the blocks placed on it. The defaults make publicationName null and
 * blocks an empty list when those are not supplied.
 */
package com.selrinex.mobile.weeklyad.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WeeklyAdPageJson(
    @Json(name = "pageNumber") val pageId: String,
    @Json(name = "pageWidth") val pageWidth: Float,
    @Json(name = "pageHeight") val pageHeight: Float,
    @Json(name = "pageUrl") val pageUrl: String,
    @Json(name = "isPublished") val isPublished: String,
    @Json(name = "vehicleId") val vehicleId: String,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "endDate") val endDate: String,
    @Json(name = "VehicleName") val publicationName: String? = null,
    @Json(name = "blocks") val blocks: List<WeeklyAdBlockItemJson> = emptyList(),
)
