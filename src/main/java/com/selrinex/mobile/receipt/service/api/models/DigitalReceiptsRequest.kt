/*
 * Describes a receipts query, with a date range, page size, page index and sort option, and maps
 * each property to its JSON key.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The only parameter with a default is sortType, so a request built without it sorts by date
 * descending.
 */
@JsonClass(generateAdapter = true)
internal data class DigitalReceiptsRequest internal constructor (
    @Json(name = "fromDate") val startDate: String,
    @Json(name = "toDate") val endDate: String,
    @Json(name = "numberOfReceiptsInEachPage") val pageSize: Int,
    @Json(name = "pageIndex") val pageIndex: Int,
    @Json(name = "options") val sortType: String = "SortReceiptByDateDescending",
)
