/*
 * Holds one image from JSON: a url plus optional alt text, format, image type and gallery
 * position, defaulting to empty strings, ImageOptions constants or zero.
 */
package com.selrinex.mobile.product.model.hybris.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import imaging.ImageOptions

@JsonClass(generateAdapter = true)
data class HybrisImage constructor(
    @Json(name = "url")
    val url: String = "",
    @Json(name = "altText")
    val altText: String? = "",
    @Json(name = "format")
    val formatString: String? = ImageOptions.Format.PRODUCT.format,
    @Json(name = "imageType")
    val imageTypeString: String? = ImageOptions.Type.PRIMARY.value,
    @Json(name = "galleryIndex")
    val galleryIndex: Int? = 0,
)
