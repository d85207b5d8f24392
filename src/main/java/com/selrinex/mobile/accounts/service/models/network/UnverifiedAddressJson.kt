/*
 * Moshi model that pairs an original and a suggested AddressSuggestionJson, both required and
 * non-null.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnverifiedAddressJson(
    @Json(name = "original")
    val original: AddressSuggestionJson,
    @Json(name = "suggested")
    val suggested: AddressSuggestionJson,
)
