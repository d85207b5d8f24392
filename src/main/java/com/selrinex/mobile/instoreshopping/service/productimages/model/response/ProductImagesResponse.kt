/*
 * Holds one product image's metadata, with each property bound by Moshi to the JSON key of the
 * same name.
 */
package com.selrinex.mobile.instoreshopping.service.productimages.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a missing key takes its default. A JSON null is accepted only for
 * description and cqTags, and throws for every other property.
 */
@JsonClass(generateAdapter = true)
data class ProductImagesResponse(
    @Json(name = "upc")
    val upc: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "version")
    val version: String = "",
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "angle")
    val angle: String = "",
    @Json(name = "format")
    val format: String = "",
    @Json(name = "cqTags")
    val cqTags: String? = "",
    @Json(name = "path")
    val path: String = ""
)
