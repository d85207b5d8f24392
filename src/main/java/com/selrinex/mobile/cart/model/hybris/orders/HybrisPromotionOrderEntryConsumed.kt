/*
 * Four non-null values with defaults, bound by Moshi to JSON keys of the same names, so an absent
 * key yields 0.0, "-1", 0 or 0L.
 */
package com.selrinex.mobile.cart.model.hybris.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisPromotionOrderEntryConsumed(
    @Json(name = "adjustedUnitPrice")
    val adjustedUnitPrice : Double = 0.0,
    @Json(name = "code")
    val code : String = "-1",
    @Json(name = "orderEntryNumber")
    val orderEntryNumber : Int = 0,
    @Json(name = "quantity")
    val quantity : Long = 0L,
)
