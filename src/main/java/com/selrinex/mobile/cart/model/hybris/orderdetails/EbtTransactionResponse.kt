package com.selrinex.mobile.cart.model.hybris.orderdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EbtTransactionResponse(
    @Json(name = "key") val key: String,
    @Json(name = "value") val ebtDetails: EbtDetailsResponse
) {

    @JsonClass(generateAdapter = true)
    data class EbtDetailsResponse(
        @Json(name = "cartID") val cartID: String,
        @Json(name = "ebtBalanceAmount") val ebtBalanceAmount: Double,
        @Json(name = "ebtCaptureDateTime") val ebtCaptureDateTime: String,
        @Json(name = "ebtCaptureTransactionId") val ebtCaptureTransactionId: String,
        @Json(name = "ebtCapturedAmount") val ebtCapturedAmount: Double,
        @Json(name = "ebtNewChargeAmount") val ebtNewChargeAmount: Double,
        @Json(name = "ebtRefundAmount") val ebtRefundAmount: Double,
        @Json(name = "ebtRefundDateTime") val ebtRefundDateTime: String,
        @Json(name = "ebtRefundTransactionId") val ebtRefundTransactionId: String
    )
}
