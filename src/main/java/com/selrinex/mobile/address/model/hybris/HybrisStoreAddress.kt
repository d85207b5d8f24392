/*
 * Moshi model of a store address, with country and region held as their own nested types.
 */
package com.selrinex.mobile.address.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isDefault is read from and written to the JSON key "defaultAddress".
 */
@JsonClass(generateAdapter = true)
data class HybrisStoreAddress(
    @Json(name = "id")
    val id: String,
    @Json(name = "country")
    val country: HybrisCountry,
    @Json(name = "defaultAddress")
    val isDefault: Boolean,
    @Json(name = "line1")
    val line1: String,
    @Json(name = "postalCode")
    val postalCode: String,
    @Json(name = "region")
    val region: HybrisRegion,
    @Json(name = "town")
    val town: String
)
