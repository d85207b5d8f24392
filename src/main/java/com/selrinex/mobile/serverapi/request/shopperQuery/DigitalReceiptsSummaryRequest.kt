/*
 * Describes one page of a digital receipts query over a from/to date range, with sorting sent
 * under the "options" key.
 */
package com.selrinex.mobile.serverapi.request.shopperQuery

import com.google.gson.annotations.SerializedName

/**
 * pageSize defaults to 100 receipts per page, and pageIndex has no default.
 */
data class DigitalReceiptsSummaryRequest(
    @SerializedName("fromDate")
    val startDate: String,
    @SerializedName("numberOfReceiptsInEachPage")
    val pageSize: Int = 100,
    @SerializedName("pageIndex")
    val pageIndex: Int,
    @SerializedName("toDate")
    val endDate: String,
    @SerializedName("options")
    val sortType: DigitalReceiptSortType
)
