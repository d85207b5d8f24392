/*
 * Moshi model that wraps a required UnverifiedAddressJson under the addresses key.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnverifiedAddressResponseJson(
    @Json(name = "addresses")
    val addresses: UnverifiedAddressJson,
)
