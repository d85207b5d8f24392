/*
 * Request body model for payment details. paymentId is required, while cardLastFour and cardType
 * default to null when absent. Because of those defaults, its adapter tracks which card fields
 * were present and may call the Kotlin defaults constructor.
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
internal data class PaymentInfoRequestJson(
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
