package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferenceResponseJson(
    @Json(name = "preferenceKey") val preferenceKey: String,
    @Json(name = "values") val values: List<String>,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "groupName") val groupName: String,
    @Json(name = "groupKey") val groupKey: String,
    @Json(name = "type") val type: String,
    @Json(name = "allowedValues") val allowedValues: List<String>,
    @Json(name = "allowMultipleValues") val allowMultipleValues: Boolean,
    @Json(name = "updatedAt") val updatedAt: String?,
    @Json(name = "displayHint") val displayHint: String? = null,
    @Json(name = "minValue") val minValue: String? = null,
    @Json(name = "maxValue") val maxValue: String? = null,
    @Json(name = "maxLength") val maxLength: String? = null,
    @Json(name = "updatedBy") val updatedBy: String? = null,
    @Json(name = "updatedVia") val updatedVia: String? = null
)
