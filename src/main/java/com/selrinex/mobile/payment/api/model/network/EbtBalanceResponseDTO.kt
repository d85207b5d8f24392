/*
 * Holds the result of a balance request as read from the server. Every field is nullable and
 * defaults to null, so a response carrying any subset of keys can still be parsed. Moshi maps each
 * property to the JSON key named in its @Json annotation.
 */
package com.selrinex.mobile.payment.api.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every constructor parameter has a default, Kotlin also emits a synthetic
 * default-argument constructor, which the adapter calls when some keys are absent.
 */
@JsonClass(generateAdapter = true)
data class EbtBalanceResponseDTO(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "token")
    val token: String? = null,
    @Json(name = "maskedCardNumber")
    val maskedCardNumber: String? = null,
    @Json(name = "cardType")
    val cardType: String? = null,
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "isRetriable")
    val isRetriable: Boolean? = null,
    @Json(name = "transactionAmount")
    val transactionAmount: Int? = null,
    @Json(name = "ebtFoodAvailableBalance")
    val ebtFoodAvailableBalance: Int? = null,
    @Json(name = "ebtCashAvailableBalance")
    val ebtCashAvailableBalance: Int? = null,
    @Json(name = "transactionType")
    val transactionType: String? = null,
    @Json(name = "reason")
    val reason: String? = null,
    @Json(name = "transactionDateTimeUtc")
    val transactionDateTimeUtc: String? = null,
    @Json(name = "responseCode")
    val responseCode: String? = null,
    @Json(name = "responseText")
    val responseText: String? = null,
    @Json(name = "processorResponseCode")
    val processorResponseCode: String? = null,
    @Json(name = "processorResponseText")
    val processorResponseText: String? = null
)
