/*
 * Holds a phone availability check result: a required integer conflictType and an optional name
 * that is null when absent.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatePhoneAvailabilityJson(

    @Json(name = "conflictType")
    val conflictType: Int,

    @Json(name = "name")
    val name: String? = null
)
