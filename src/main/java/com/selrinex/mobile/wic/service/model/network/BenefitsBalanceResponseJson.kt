/*
 * Moshi response model for a benefits balance lookup. It holds a list of AvailableBenefitsJson
 * entries plus the card holder name, the benefit end date and the masked card number, and every
 * field is required.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsBalanceResponseJson(
    @Json(name = "availableBenefits") val availableBenefits: List<AvailableBenefitsJson>,
    @Json(name = "cardHolderName") val cardHolderName: String,
    @Json(name = "dateEndBenefit") val dateEndBenefit: String,
    @Json(name = "maskedCardNumber") val maskedCardNumber: String
)
