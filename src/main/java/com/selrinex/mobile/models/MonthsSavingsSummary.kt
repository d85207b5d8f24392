package com.selrinex.mobile.models

import com.google.gson.annotations.SerializedName

/**
 * One month's savings in the digital receipts summary, read with Gson; absent keys stay 0.
 */
data class MonthsSavingsSummary(
    @SerializedName("month")
    val month: Int = 0,
    @SerializedName("year")
    val year: Int = 0,
    @SerializedName("savingsTotal")
    val savingsTotal: Double = 0.0,
)
