/*
 * Holds stock data read by HybrisStockInfoJsonAdapter. Every property has a default, so any subset
 * of the five JSON keys yields an object; for example, an omitted ilcs gives an empty list and an
 * omitted stockLevelStatus gives inStock.
 */
package com.selrinex.mobile.product.model.hybris.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Hybris stock shape — eligibility, stock level and status, the primary ILC
 * and the `ilcs` array.
 */
@JsonClass(generateAdapter = true)
public data class HybrisStockInfo(
    @Json(name = "eligibility") val eligibility: String = "OWN",
    @Json(name = "stockLevel") val level: Int = 0,
    @Json(name = "stockLevelStatus") val stockLevelStatus: String? = "inStock",
    // Primary ILC
    @Json(name = "ilcPrimary") val ilcPrimary: String? = null,
    /** Every ILC where this item has local stock. */
    @Json(name = "ilcs") val ilcs: List<String> = emptyList(),
) {
    public companion object
}
