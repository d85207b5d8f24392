package com.selrinex.mobile.cart.model.hybris.orderdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisTipAmount(
    @Json(name = "averagePoundEach") val averagePoundEach: String = "",
    @Json(name = "currencyIso") val currencyIso: String = "",
    @Json(name = "formattedValue") val formattedValue: String = "",
    @Json(name = "priceType") val priceType: String = "",
    @Json(name = "value") val value: Double = 0.0
)
