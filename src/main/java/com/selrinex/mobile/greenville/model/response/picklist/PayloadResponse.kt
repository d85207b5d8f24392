/*
 * Models a configuration payload decoded from JSON: the type and subtype names with their ids, and
 * the configurations list.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null, so a missing or null key fails decoding.
 */
@JsonClass(generateAdapter = true)
data class PayloadResponse(
    @Json(name = "configurationTypeName") val configurationTypeName: String,
    @Json(name = "configurationTypeId") val configurationTypeId: Int,
    @Json(name = "configurationSubTypeName") val configurationSubTypeName: String,
    @Json(name = "configurationSubTypeId") val configurationSubTypeId: Int,
    @Json(name = "configurations") val configurations: List<ConfigurationResponse>
)
