/*
 * Describes one configuration for a span of terminal numbers, carrying its pick list details.
 * Every property except legacyGroupID is non-null with no default, so the JSON must supply each,
 * while legacyGroupID takes any JSON value or null.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurationResponse(
    @Json(name = "effectiveStartDate")
    val effectiveStartDate: String,
    @Json(name = "configuration")
    val configuration: ConfigurationDetailResponse,
    @Json(name = "terminalGroupName")
    val terminalGroupName: String,
    @Json(name = "startingTerminalNumber")
    val startingTerminalNumber: Int,
    @Json(name = "endingTerminalNumber")
    val endingTerminalNumber: Int,
    @Json(name = "configurationId")
    val configurationId: Int,
    @Json(name = "terminalGroupId")
    val terminalGroupId: Int,
    @Json(name = "legacyGroupID")
    val legacyGroupID: Any?
)
