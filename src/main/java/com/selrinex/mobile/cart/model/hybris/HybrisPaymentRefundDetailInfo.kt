/*
 * Holds one refund entry of a payment, parsed by Moshi; every property is nullable with a null
 * default, so a payload that lacks any of these keys still parses.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisPaymentRefundDetailInfo(
    @Json(name = "sequence")
    val sequence: Int? = null,

    @Json(name = "refundType")
    val refundType: String? = null,

    @Json(name = "refundAmount")
    val refundAmount: Double? = null,

    @Json(name = "refundDateTime")
    val refundDateTime: String? = null,

    @Json(name = "refundTransactionId")
    val refundTransactionId: String? = null
)
