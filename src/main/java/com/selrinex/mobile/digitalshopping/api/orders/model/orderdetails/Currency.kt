/*
 * JSON model of a currency in which every field has a default, so absent keys still parse; only
 * name may be null.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(

    @Json(name = "active")
    val active: Boolean = false,
    @Json(name = "symbol")
    val symbol: String = "",
    @Json(name = "isocode")
    val isoCode: String = "",
    @Json(name = "name")
    val name: String? = null,
)
