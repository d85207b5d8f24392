/*
 * Holds a transaction body read from JSON: a version string, cart totals, the list of cart items
 * and an optional tax block.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionObjectResponse(
    @Json(name = "version") val version: String,
    @Json(name = "cartTotals") val cartTotals: CartTotalsResponse,
    @Json(name = "cartItems") val cartItems: List<CartItemResponse>,
    @Json(name = "tax") val tax: TaxResponse?,
)
