package com.selrinex.mobile.cart.model.hybris.orders

import com.selrinex.mobile.product.model.hybris.api.models.HybrisImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisPromotion(
    @Json(name = "code") val code: String = "",
    @Json(name = "couldFireMessages") val couldFireMessages: List<String>? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "enabled") val enabled: Boolean = false,
    @Json(name = "endDate") val endDate: String? = null,
    @Json(name = "firedMessages") val firedMessages: List<String>? = null,
    @Json(name = "priority") val priority: Int = 0,
    @Json(name = "productBanner") val productBanner: HybrisImage? = null,
    @Json(name = "promotionGroup") val promotionGroup: String? = null,
    @Json(name = "promotionType") val promotionType: String? = null,
    @Json(name = "restrictions") val restrictions: HybrisPromotionRestriction? = null,
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "title") val title: String? = null
)
