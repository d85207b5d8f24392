/*
 * Summarises one month's spending and savings broken down by source, with every field read from
 * its same-named JSON key.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All nine fields default to zero, so any absent key reads as 0 or 0.0. month and year are plain
 * Ints with no range check.
 */
@JsonClass(generateAdapter = true)
internal data class MonthSavingsSummaryJson internal constructor(
    @Json(name = "month") val month: Int = 0,
    @Json(name = "year") val year: Int = 0,
    @Json(name = "savingsTotal") val savingsTotal: Double = 0.0,
    @Json(name = "savingsPercentage") val savingsPercentage: Int = 0,
    @Json(name = "spendingAmount") val spendingAmount: Double = 0.0,
    @Json(name = "mPerksAmount") val mPerksAmount: Double = 0.0,
    @Json(name = "specialsAmount") val specialsAmount: Double = 0.0,
    @Json(name = "couponsAmount") val couponsAmount: Double = 0.0,
    @Json(name = "teamMemberAmount") val teamMemberAmount: Double = 0.0
)
