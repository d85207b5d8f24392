/*
 * Holds a category's code, name and url from JSON, each becoming an empty string when its key is
 * absent.
 */
package com.selrinex.mobile.product.model.hybris.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisCategory(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "url")
    val url: String = "",
)
