/*
 * Data returned for one product, with the same JSON keys as the request model except that
 * productQty is a Double, so fractional quantities decode. productCode and productQty are
 * required, and the rest default to null.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProductInfoResponseJson(

    @Json(name = "productCode")
    public val productCode: String,

    @Json(name = "productImageThumbnail")
    public val productImageThumbnail: String? = null,

    @Json(name = "productName")
    public val productName: String? = null,

    @Json(name = "productPrice")
    public val productPrice: Double? = null,

    @Json(name = "productQty")
    public val productQty: Double,

    @Json(name = "productUnit")
    public val productUnit: String? = null,
)
