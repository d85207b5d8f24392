/*
 * Defines a region read from JSON, where only isocode is required and name, isocodeShort and
 * countryIso default to null when absent.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Region(@Json(name = "isocode") val isoCode: String,
                  @Json(name = "name") val name: String? = null,
                  @Json(name = "isocodeShort") val isoCodeShort: String? = null,
                  @Json(name = "countryIso") val countryIso: String? = null)
