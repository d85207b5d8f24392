/*
 * Holds one customer preference read from JSON, with its value and timestamps kept as plain
 * strings and each JSON name matching its property name.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every property has a default, a missing key yields null, or false for
 * isPreferenceDiscreteChoice.
 */
@JsonClass(generateAdapter = true)
data class CustomerPreferenceJson (
    @Json(name = "preferenceTypeName")
    val preferenceTypeName: String? = null,

    @Json(name = "owningProgramName")
    val owningProgramName: String? = null,

    @Json(name = "dataTypeName")
    val dataTypeName: String? = null,

    @Json(name = "preferenceValue")
    val preferenceValue: String? = null,

    @Json(name = "isPreferenceDiscreteChoice")
    val isPreferenceDiscreteChoice: Boolean = false,

    @Json(name = "preferenceCreateTimestamp")
    val preferenceCreateTimestamp: String? = null,

    @Json(name = "preferenceUpdateTimeStamp")
    val preferenceUpdateTimeStamp: String? = null
)
