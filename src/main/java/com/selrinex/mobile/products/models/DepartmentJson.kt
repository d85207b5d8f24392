/*
 * Describes one department parsed by Moshi, with child departments nested in subcategories; type,
 * hide and subcategories take defaults when their keys are absent.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartmentJson(
    @Json(name = "type") val type: String? = null,
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String,
    @Json(name = "hide") val hide: Boolean = false,
    @Json(name = "subcategories") val subcategories: List<DepartmentJson> = emptyList()
)
