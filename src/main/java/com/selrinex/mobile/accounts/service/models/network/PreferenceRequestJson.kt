/*
 * Pairs a required preference key with its required list of string values, read and written by
 * PreferenceRequestJsonJsonAdapter.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferenceRequestJson(
    @Json(name = "preferenceKey")
    val preferenceKey: String,
    @Json(name = "values")
    val values: List<String>,
)
