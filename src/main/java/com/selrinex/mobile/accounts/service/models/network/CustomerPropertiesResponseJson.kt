/*
 * Customer properties read from a response; every field is mutable and has a default, so absent
 * keys give false, false and null.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerPropertiesResponseJson(
    @Json(name = "hasEmailVerified")
    var hasEmailVerified: Boolean = false,
    @Json(name = "isAdmin")
    var isAdmin: Boolean = false,
    @Json(name = "savingsSinceDate")
    var savingsSinceDate: String? = null
)
