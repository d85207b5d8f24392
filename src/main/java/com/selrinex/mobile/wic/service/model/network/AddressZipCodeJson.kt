/*
 * Moshi model for a two-part ZIP code; both parts are optional and default to null.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressZipCodeJson(
    @Json(name = "zipCodeExtended") val zipCodeExtended: String? = null,
    @Json(name = "zipCodePrimary") val zipCodePrimary: String? = null
)
