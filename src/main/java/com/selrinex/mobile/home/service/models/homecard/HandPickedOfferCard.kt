package com.selrinex.mobile.home.service.models.homecard

import com.selrinex.mobile.coupons.api.models.LegacyCouponJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HandPickedOfferCard(
    @Json(name = "cardType") val cardType: String = "",
    @Json(name = "canBeDismissed") val canBeDismissed: Boolean = false,
    @Json(name = "cardReason") val cardReason: String? = null,
    @Json(name = "offers") val handPickedOffers: List<LegacyCouponJson> = emptyList(),
    @Json(name = "count") val totalHandPickedOffersCount: Int = 0
)
