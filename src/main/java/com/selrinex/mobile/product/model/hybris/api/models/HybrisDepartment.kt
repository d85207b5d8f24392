/*
 * Holds one department parsed from JSON, with child departments nested in subcategories. id, name
 * and url are required; type, hide, collectionId and subcategories default to null, false, "" and
 * an empty list.
 */
package com.selrinex.mobile.product.model.hybris.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisDepartment(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "hide")
    val hide: Boolean = false,
    @Json(name = "collectionId")
    val collectionId: String = "",
    @Json(name = "subcategories")
    val subcategories: List<HybrisDepartment> = emptyList(),
)
