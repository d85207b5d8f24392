/*
 * Holds a shopper's name and image, both optional and left null when missing from the JSON.
 */
package com.selrinex.mobile.cart.model.hybris.orderdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisShopperInfo(
    @Json(name = "name") val name: String? = null,
    @Json(name = "image") val image: String? = null,
)
