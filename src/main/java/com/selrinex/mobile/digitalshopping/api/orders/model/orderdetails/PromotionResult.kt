/*
 * Holds a promotion outcome with optional consumed entries, description and promotion, all
 * defaulting to null; Moshi code generation builds its adapter.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionResult(
    @Json(name = "consumedEntries")
    val consumedEntries: List<PromotionOrderEntryConsumed>? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "promotion")
    val promotion: Promotion? = null
)
