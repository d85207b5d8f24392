/*
 * Holds one promotion result: the promotion, its text description and the consumed order entries,
 * each nullable and null when absent.
 */
package com.selrinex.mobile.cart.model.hybris.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisPromotionResult(
    @Json(name = "consumedEntries") val consumedEntries: List<HybrisPromotionOrderEntryConsumed>? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "promotion") val promotion: HybrisPromotion? = null,
)
