/*
 * Models a country for JSON: a required ISO code under "isocode" and an optional name.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "isocode") val isoCode: String,
    @Json(name = "name") val name: String? = null
)
