/*
 * Immutable store address that Moshi reads from and writes to JSON. Every property is required and
 * non-null, and the JSON key defaultAddress maps to the Kotlin property isDefault.
 */
package com.selrinex.mobile.store.model.hybris

import com.selrinex.mobile.address.model.hybris.HybrisCountry
import com.selrinex.mobile.address.model.hybris.HybrisRegion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
