package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.products.domain.models.createPriceDisplay
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The price lines of an order and the promotions applied to it or open to it.
 */
@JsonClass(generateAdapter = true)
data class OrderPrice(
    @Json(name = "totalPrice") val totalPrice: ProductPriceDisplay = createPriceDisplay(),
    @Json(name = "billingTime") val billingTime: ProductPriceDisplay = createPriceDisplay(),
    @Json(name = "totalTax") val totalTax: ProductPriceDisplay = createPriceDisplay(),
    @Json(name = "subTotal") val subTotal: ProductPriceDisplay = createPriceDisplay(),
    @Json(name = "deliveryCost") val deliveryCost: ProductPriceDisplay = createPriceDisplay(),
    @Json(name = "totalDiscounts") val totalDiscounts: ProductPriceDisplay = createPriceDisplay(),
    @Json(name = "appliedProductPromotions") val appliedProductPromotions: List<PromotionResult> = emptyList(),
    @Json(name = "appliedOrderPromotions") val appliedOrderPromotions: List<PromotionResult> = emptyList(),
    @Json(name = "potentialProductPromotions") val potentialProductPromotions: List<PromotionResult> = emptyList(),
    @Json(name = "potentialOrderPromotions") val potentialOrderPromotions: List<PromotionResult> = emptyList(),
)
