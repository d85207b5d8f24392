/*
 * Carries a date range, a page size and a page index as JSON keys fromDate, toDate,
 * numberOfReceiptsInEachPage and pageIndex. The options key defaults to
 * SortReceiptByDateDescending when it is not passed.
 */
package com.selrinex.mobile.selrinex.activity.orders.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalReceiptsRequest(
    @Json(name = "fromDate") val startDate: String,
    @Json(name = "toDate") val endDate: String,
    @Json(name = "numberOfReceiptsInEachPage") val pageSize: Int,
    @Json(name = "pageIndex") val pageIndex: Int,
    @Json(name = "options") val sortType: String = "SortReceiptByDateDescending"
)
