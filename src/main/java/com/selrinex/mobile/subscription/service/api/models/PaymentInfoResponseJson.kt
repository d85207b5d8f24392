/*
 * Response model for payment details returned by the service. paymentId must always be present,
 * while the two card fields fall back to null. Its adapter therefore records their presence and
 * can rely on the Kotlin defaults constructor.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Payment information
 *
 * @param cardLastFour Last four digits of the card (if applicable)
 * @param cardType Type of card
 * @param paymentId Payment ID
 */
@JsonClass(
    generateAdapter = true,
)
internal data class PaymentInfoResponseJson(
    /**
     * Last four digits of the card (if applicable)
     */
    @Json(name = "cardLastFour")
    val cardLastFour: String? = null,
    /**
     * Type of card
     */
    @Json(name = "cardType")
    val cardType: String? = null,
    /**
     * Payment ID
     */
    @Json(name = "paymentId")
    val paymentId: String,
)
