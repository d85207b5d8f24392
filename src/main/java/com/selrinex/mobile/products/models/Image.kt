package com.selrinex.mobile.products.models

import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductImages
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "url") val url: String = "",
    @get:JvmName("altText") @Json(name = "altText") val altText: String? = null,
    @Json(name = "format") val format: String? = null,
    @Json(name = "imageType") val imageType: String? = null,
    @Json(name = "galleryIndex") val galleryIndex: Int? = null
) : Parcelable, ProductImages {
    // A product image as the order rows read it (ProductImages): the url is the thumbnail's, the
    // alt text is the caption, PRIMARY images are the product's own.
    override fun getThumbnailUrl(): String = url
    override fun getAltText(): String? = altText
    override fun getCaption(): String? = altText
    override fun isPrimary(): Boolean = imageType == ProductImages.ImageType.PRIMARY.type

    /** The image's place from the smallest format to the largest (thumbnail, product, zoom). */
    val size: Int get() = ProductImages.ImageFormat.values().indexOfFirst { it.format == format }
}
