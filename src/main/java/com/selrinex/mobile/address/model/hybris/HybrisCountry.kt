/*
 * Models a country with a required code read from JSON key "isocode" and an optional name that
 * defaults to null when absent.
 */
package com.selrinex.mobile.address.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisCountry(
    @Json(name = "isocode") val isoCode: String,
    @Json(name = "name") val name: String? = null
)
