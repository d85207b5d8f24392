package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.AllDiscountDetails
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.LightningCartReward
import com.selrinex.mobile.products.domain.models.createPriceDisplay
import com.selrinex.mobile.products.models.ProductFullDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One line of the cart as the cart service sends it: the product, how much of it, and its prices.
 * Only the product is required.
 */
@JsonClass(generateAdapter = true)
data class EntryJson(
    @Json(name = "entryNumber") val entryNumber: Int = -1,
    @Json(name = "product") val product: ProductFullDetails,
    @Json(name = "avgPoundsEach") val avgPoundsEach: Double = 0.0,
    @Json(name = "actualQuantity") val actualQuantity: Double = 0.0,
    @Json(name = "substitutionNotes") val substitutionNotes: String? = null,
    @Json(name = "basePrice") val basePrice: ProductPriceDisplay? = null,
    @Json(name = "depositPrice") val depositPrice: ProductPriceDisplay = createPriceDisplay(),
    @Json(name = "pricePerUnit") val pricePerUnit: ProductPriceDisplay = createPriceDisplay(),
    @Json(name = "totalPrice") val totalPrice: ProductPriceDisplay = createPriceDisplay(),
    @Json(name = "unit") val unit: String = "",
    @Json(name = "quantityValue") val quantityValue: Double = 0.0,
    @Json(name = "quantity") val quantity: Long = 0,
    @Json(name = "updateable") val updateable: Boolean = false,
    @Json(name = "lightningCartReward") val lightningCartReward: List<LightningCartReward> = emptyList(),
    @Json(name = "allDiscountDetails") val allDiscountDetails: AllDiscountDetails = AllDiscountDetails(),
)
