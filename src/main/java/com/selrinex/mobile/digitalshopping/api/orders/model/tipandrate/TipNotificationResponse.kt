package com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipNotificationResponse(
    @Json(name = "data") val tipData: TipDataResponse,
    @Json(name = "_ts") val timeStamp: Long
) {

    @JsonClass(generateAdapter = true)
    data class TipDataResponse(
        @Json(name = "orderId") val orderId: String,
        @Json(name = "externalShopperId") val externalShopperId: String,
        @Json(name = "modalState") val modalState: String,
        @Json(name = "tipAmount") val tipAmount: String,
        @Json(name = "displayCounter") val displayCounter: String,
        @Json(name = "finalOrderAmount") val finalOrderAmount: String,
        @Json(name = "finalOrderDate") val finalOrderDate: String,
        @Json(name = "shopperName") val shopperName: String,
        @Json(name = "shopperImageURL") val shopperImageURL: String?
    )
}
