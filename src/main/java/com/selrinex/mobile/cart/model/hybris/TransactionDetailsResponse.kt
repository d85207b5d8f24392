/*
 * Models the transaction details that arrive as a JSON payload: EBT capture and refund IDs,
 * amounts and timestamps, the approved amount, remaining cash and SNAP balances, a reference key
 * and a list of refund detail entries. Every property has a default, so a payload may omit any
 * key, and the adapter fills absent ones from these defaults.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use TransactionDetailsResponseJsonAdapter for this class; the JSON key
 * transactionDT maps to the property transactionDateTime.
 */
@JsonClass(generateAdapter = true)
data class TransactionDetailsResponse(
    @Json(name = "ebtCaptureTranId") val ebtCaptureTranId: String? = null,
    @Json(name = "ebtRefundAmount") val ebtRefundAmount: Double? = null,
    @Json(name = "transactionDT") val transactionDateTime: TransactionDTResponse? = null,
    @Json(name = "ebtRefundDateTime") val ebtRefundDateTime: String? = null,
    @Json(name = "approvedAmount") val approvedAmount: Double? = null,
    @Json(name = "ebtRefundTranId") val ebtRefundTranId: String? = null,
    @Json(name = "ebtBalanceAmount") val ebtBalanceAmount: Double? = null,
    @Json(name = "ebtCapturedAmount") val ebtCapturedAmount: Double? = null,
    @Json(name = "remainingBalanceCash") val remainingBalanceCash: Double? = null,
    @Json(name = "remainingBalanceSNAP") val remainingBalanceSNAP: Double? = null,
    @Json(name = "ebtCaptureDateTime") val ebtCaptureDateTime: String? = null,
    @Json(name = "referenceKey") val referenceKey: String? = null,
    @Json(name = "paymentRefundDetailInfo") val paymentRefundDetailInfo: List<HybrisPaymentRefundDetailInfo> = emptyList()
)
