/*
 * Describes a region by its required ISO code, with optional name, short code and country code
 * that default to null.
 */
package com.selrinex.mobile.address.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisRegion(
    @Json(name = "isocode")
    val isoCode: String,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "isocodeShort")
    val isoCodeShort: String? = null,
    @Json(name = "countryIso")
    val countryIso: String? = null,
)
