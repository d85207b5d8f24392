/*
 * Moshi model for the balance of one benefit category. The quantity and both codes are required,
 * and the three descriptions are optional with a default of null.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableBenefitsJson(
    @Json(name = "benefitQuantityAvailable") val benefitQuantityAvailable: Double,
    @Json(name = "benefitUnitDescription") val benefitUnitDescription: String? = null,
    @Json(name = "categoryCode") val categoryCode: String,
    @Json(name = "categoryDescription") val categoryDescription: String? = null,
    @Json(name = "subcategoryCode") val subcategoryCode: String,
    @Json(name = "subcategoryDescription") val subcategoryDescription: String? = null
)
