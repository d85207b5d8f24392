package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemResponse(
    @Json(name = "lineNumber") val remoteId: Int,
    @Json(name = "correlationId") val correlationId: String,
    @Json(name = "upc") val upc: String,
    @Json(name = "scannedUpc") val scannedUpc: String,
    @Json(name = "quantityWeight") val quantityWeight: Double,
    @Json(name = "itemDesc") val itemDesc: String,
    @Json(name = "pricingText") val pricingText: String,
    @Json(name = "wasPrice") val wasPrice: Double,
    @Json(name = "nowPrice") val nowPrice: Double,
    @Json(name = "netPrice") val netPrice: Double,
    @Json(name = "netPriceWithDeposit") val netPriceWithDeposit: Double,
    @Json(name = "postAllocationPrice") val postAllocationPrice: Double,
    @Json(name = "deposit") val deposit: Double,
    @Json(name = "savings") val savings: Double,
    @Json(name = "imageURL") val imageURL: String?,
    @Json(name = "prohibitQuantity") val prohibitQuantity: Boolean,
    @Json(name = "isAutoVoided") val isAutoVoided: Boolean
)
