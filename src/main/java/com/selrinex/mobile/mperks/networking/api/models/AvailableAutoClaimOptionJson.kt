/*
 * Moshi model of one selectable auto-claim option. Missing keys fall back to zero, empty strings
 * or enabled. Only isSelected stays null, so a missing value can be told apart from false.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableAutoClaimOptionJson(
    @Json(name = "autoClaimAmount") val autoClaimAmount: Double = 0.toDouble(),
    @Json(name = "autoClaimType") val autoClaimType: String = "",
    @Json(name = "imageURL") val imageURL: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "terms") val terms: String = "",
    @Json(name = "isEnabled") val isEnabled: Boolean = true,
    @Json(name = "isSelected") val isSelected: Boolean? = null
)
