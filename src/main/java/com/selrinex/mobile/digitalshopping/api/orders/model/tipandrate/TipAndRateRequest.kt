/*
 * Holds an order id, integer rate, shopper name and tip amount, each mapped by Moshi to a
 * same-named JSON key.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TipAndRateRequest(
    @Json(name = "orderId") val orderId: String,
    @Json(name = "rate") val rate: Int,
    @Json(name = "shopperName") val shopperName: String,
    @Json(name = "tipAmount") val tipAmount: Double
)
