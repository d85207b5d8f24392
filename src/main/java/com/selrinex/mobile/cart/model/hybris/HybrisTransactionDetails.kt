/*
 * Holds a nullable list of payment credit details; it has no default, so every construction must
 * pass it.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisTransactionDetails(
    @Json(name = "paymentCreditDetailInfo")
    val paymentCreditDetailInfo: List<PaymentCreditDetailInfoResponse>?
)
