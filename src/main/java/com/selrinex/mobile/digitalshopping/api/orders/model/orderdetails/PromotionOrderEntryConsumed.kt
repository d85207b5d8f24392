/*
 * Holds an order entry reference with its quantity, adjusted unit price and code, each mapped from
 * the same-named JSON key by Moshi.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.digitalshopping.api.common.model.ResourceId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys fall back to the defaults: zero for the numbers and "-1" for code.
 */
@JsonClass(generateAdapter = true)
data class PromotionOrderEntryConsumed(
    @Json(name = "adjustedUnitPrice")
    val adjustedUnitPrice: Double = 0.0,
    @Json(name = "code")
    val code: ResourceId = "-1",
    @Json(name = "orderEntryNumber")
    val orderEntryNumber: Int = 0,
    @Json(name = "quantity")
    val quantity: Long = 0L
)
