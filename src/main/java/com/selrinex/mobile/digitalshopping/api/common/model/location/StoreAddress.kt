/*
 * Holds one store location as read from JSON, with country and region as nested objects; only
 * formattedAddress may be absent or null and defaults to null, while every other key is required.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreAddress(
    @Json(name = "id") val id: String,
    @Json(name = "country") val country: Country,
    @Json(name = "defaultAddress") val isDefault: Boolean,
    @Json(name = "formattedAddress") val formattedAddress: String? = null,
    @Json(name = "line1") val line1: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "region") val region: Region,
    @Json(name = "town") val town: String,
)
