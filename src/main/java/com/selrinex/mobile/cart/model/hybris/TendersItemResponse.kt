/*
 * Holds one tender record as an immutable value. Every property is nullable and defaults to null,
 * so a JSON object that lacks any of the keys still maps. TendersItemResponseJsonAdapter reads and
 * writes it, matching each property to the key named in its @Json annotation.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter passes constructor arguments by position through reflection, so the order of these
 * parameters must match the argument lists in TendersItemResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class TendersItemResponse(
    @Json(name = "transactionDetails") val transactionDetails: TransactionDetailsResponse? = null,
    @Json(name = "desiredChargeAmount") val desiredChargeAmount: kotlin.Double? = null,
    @Json(name = "saved") val saved: kotlin.Boolean? = null,
    @Json(name = "transactionStatus") val transactionStatus: kotlin.String? = null,
    @Json(name = "cardType") val cardType: com.selrinex.mobile.cart.model.hybris.HybrisCardType? = null,
    @Json(name = "expiryMonth") val expiryMonth: kotlin.String? = null,
    @Json(name = "authTime") val authTime: kotlin.String? = null,
    @Json(name = "expiryYear") val expiryYear: kotlin.String? = null,
    @Json(name = "tenderType") val tenderType: kotlin.String? = null,
    @Json(name = "transactionStatusDetails") val transactionStatusDetails: kotlin.String? = null,
    @Json(name = "defaultPayment") val defaultPayment: kotlin.Boolean? = null,
    @Json(name = "id") val id: kotlin.String? = null,
    @Json(name = "requestToken") val requestToken: kotlin.String? = null,
    @Json(name = "subscriptionId") val subscriptionId: kotlin.String? = null,
    @Json(name = "cardNumber") val cardNumber: kotlin.String? = null,
    @Json(name = "paymentStatus") val paymentStatus: kotlin.String? = null,
    @Json(name = "tender") val tender: kotlin.String? = null,
    @Json(name = "wicBenefitsExpirationDate") val wicBenefitsExpirationDate: kotlin.String? = null

)
