/*
 * Carries payment details for a request; paymentId is required, while the card's last four digits
 * and card type default to null. Because of those defaults, its adapter tracks which card fields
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
@JsonClass(generateAdapter = true)
data class PaymentInfoRequestJson(
	/**
	 * Last four digits of the card (if applicable)
	 */
	@Json(name = "cardLastFour") val cardLastFour: String? = null,
	/**
	 * Type of card
	 */
	@Json(name = "cardType") val cardType: String? = null,
	/**
	 * Payment ID
	 */
	@Json(name = "paymentId") val paymentId: String
)
