/*
 * Holds one month's savings and spending figures, identified by month and year numbers, as read
 * from JSON whose keys match the property names. Every property defaults to zero, so a JSON object
 * missing any key still decodes, with that figure set to 0 or 0.0.
 */
package com.selrinex.mobile.selrinex.activity.orders.api.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MonthSavingsSummary(
    @Json(name = "month")
    val month: Int = 0,
    @Json(name = "year")
    val year: Int = 0,
    @Json(name = "savingsTotal")
    val savingsTotal: Double = 0.0,
    @Json(name = "savingsPercentage")
    val savingsPercentage: Int = 0,
    @Json(name = "spendingAmount")
    val spendingAmount: Double = 0.0,
    @Json(name = "mPerksAmount")
    val mPerksAmount: Double = 0.0,
    @Json(name = "specialsAmount")
    val specialsAmount: Double = 0.0,
    @Json(name = "couponsAmount")
    val couponsAmount: Double = 0.0,
    @Json(name = "teamMemberAmount")
    val teamMemberAmount: Double = 0.0,
)
