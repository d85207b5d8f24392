/*
 * Data sent for one product, with each property tied to a JSON key of the same name. Only
 * productCode and productQty have no default, so decoding fails without them, while the other four
 * default to null.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProductInfoRequestJson(

    @Json(name = "productCode")
    public val productCode: String,

    @Json(name = "productImageThumbnail")
    public val productImageThumbnail: String? = null,

    @Json(name = "productName")
    public val productName: String? = null,

    @Json(name = "productPrice")
    public val productPrice: Double? = null,

    @Json(name = "productQty")
    public val productQty: Int,

    @Json(name = "productUnit")
    public val productUnit: String? = null,
)
