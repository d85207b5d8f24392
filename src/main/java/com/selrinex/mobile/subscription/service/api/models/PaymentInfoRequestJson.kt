/*
 * Carries payment details for a request; paymentId is required, while the card's last four digits
 * and card type default to null.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInfoRequestJson(
	@Json(name = "cardLastFour") val cardLastFour: String? = null,
	@Json(name = "cardType") val cardType: String? = null,
	@Json(name = "paymentId") val paymentId: String
)
