/*
 * Response body of spending and savings totals that Moshi decodes through a generated adapter,
 * with the savings percentage carried as a whole number.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent totals decode as zero, but savingsSinceDate has no default and must be present.
 */
@JsonClass(generateAdapter = true)
internal data class CustomerSavingsResponseJson(
    @Json(name = "spendingTotal") val spendingTotal: Double = 0.0,
    @Json(name = "mPerksTotal") val mPerksTotal: Double = 0.0,
    @Json(name = "specialsTotal") val specialsTotal: Double = 0.0,
    @Json(name = "couponsTotal") val couponsTotal: Double = 0.0,
    @Json(name = "teamMemberTotal") val teamMemberTotal: Double = 0.0,
    @Json(name = "savingsTotal") val savingsTotal: Double = 0.0,
    @Json(name = "savingsPercentage") val savingsPercentage: Int = 0,
    @Json(name = "savingsSinceDate") val savingsSinceDate: String
)
