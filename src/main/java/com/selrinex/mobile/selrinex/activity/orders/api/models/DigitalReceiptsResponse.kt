/*
 * Holds a page of digital receipts together with a total count and per-month savings; every
 * property has a default, so Moshi's generated adapter fills any missing key with 0 or an empty
 * list.
 */
package com.selrinex.mobile.selrinex.activity.orders.api.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class DigitalReceiptsResponse(
    @Json(name = "totalReceiptCount")
    val receiptsCount: Int = 0,
    @Json(name = "receipts")
    val receiptsList: List<DigitalReceipt> = emptyList(),
    @Json(name = "months")
    val savingsByMonth: List<MonthSavingsSummary> = emptyList(),
)
