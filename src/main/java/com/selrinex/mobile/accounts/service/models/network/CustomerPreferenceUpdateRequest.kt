/*
 * Request body for updating one customer preference; the program name, type name and account id
 * are required, and only the value may be null.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerPreferenceUpdateRequest(
    @Json(name = "owningProgramName")
    val owningProgramName: String,
    @Json(name = "preferenceTypeName")
    val preferenceTypeName: String,
    @Json(name = "preferenceValue")
    val preferenceValue: String?,
    @Json(name = "digitalAccountId")
    val digitalAccountId: Long
)
