/*
 * Holds a shopper's optional name and image, both defaulting to null, with a Moshi-generated JSON
 * adapter.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopperInfo(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "image")
    val image: String? = null
)
