/*
 * Holds one page of receipts, the total receipt count and per-month savings summaries, read from
 * the listed JSON keys.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so an empty object yields count 0 and empty lists. Only
 * receiptsList may also be null.
 */
@JsonClass(generateAdapter = true)
internal data class DigitalReceiptsResponseJson internal constructor (
    @Json(name = "totalReceiptCount") val receiptsCount: Int = 0,
    @Json(name = "receipts") val receiptsList: List<DigitalReceiptJson>? = emptyList(),
    @Json(name = "months") val savingsByMonth: List<MonthSavingsSummaryJson> = emptyList()
)
