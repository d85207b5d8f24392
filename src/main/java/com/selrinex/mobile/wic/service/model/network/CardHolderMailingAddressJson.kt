/*
 * Holds a cardholder's mailing address read from JSON. Every field is nullable and defaults to
 * null, so any key may be absent, and the zip code is a nested object under addressZipCode.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardHolderMailingAddressJson(
    @Json(name = "addressCity") val addressCity: String? = null,
    @Json(name = "addressLine1") val addressLine1: String? = null,
    @Json(name = "addressLine2") val addressLine2: String? = null,
    @Json(name = "addressState") val addressState: String? = null,
    @Json(name = "addressZipCode") val addressZipCodeJson: AddressZipCodeJson? = null
)
