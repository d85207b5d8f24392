/*
 * Moshi model of a sort option with code, name and selected flag; absent fields take empty or
 * false defaults.
 */
package com.selrinex.mobile.product.model.hybris.api.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisSortDescriptor(
    @Json(name = "code") val code: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "selected") val isSelected: Boolean = false,
)
