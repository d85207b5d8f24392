/*
 * Moshi JSON body. Only pageNum may be null; customerId, store and listType are required when
 * reading.
 */
package com.selrinex.mobile.products.query

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelrinexProductsAuthenticatedApiBody(
    @Json(name = "customerId")
    val customerId: String,
    @Json(name = "store")
    val store: Int,
    @Json(name = "pageNum")
    val pageNum: Int?,
    @Json(name = "listType")
    val listType: String
)
