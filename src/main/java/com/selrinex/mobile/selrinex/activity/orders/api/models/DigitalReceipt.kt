/*
 * Holds one receipt as read from JSON: store location, transaction details, totals and a
 * processing status. Every property has a default, so a JSON object that lacks any of the keys
 * still yields a receipt.
 */
package com.selrinex.mobile.selrinex.activity.orders.api.models

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/**
 * The JSON key storeZipCode fills storeZipCodeValidator, and transactionDate is read and written
 * in the yyyy-MM-dd'T'HH:mm:ss pattern, which carries no zone.
 */
@JsonClass(generateAdapter = true)
data class DigitalReceipt(
    @Json(name = "receiptId") val receiptId: Int = 0,
    @Json(name = "transactionNumber") val transactionNumber: String? = null,
    @DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ss") @Json(name = "transactionDate") val transactionDate: LocalDateTime? = null,
    @Json(name = "storeName") val storeName: String? = null,
    @Json(name = "storeAddress") val storeAddress: String? = null,
    @Json(name = "storeId") val storeId: Int = 0,
    @Json(name = "storeCity") val storeCity: String? = null,
    @Json(name = "storeState") val storeState: String? = null,
    @Json(name = "storeZipCode") val storeZipCodeValidator: String? = null,
    @Json(name = "totalSpent") val totalSpent: Double = 0.0,
    @Json(name = "numberOfItems") val numberOfItems: Int = 0,
    @Json(name = "laneNumber") val laneNumber: String? = null,
    @Json(name = "processingStatus") val processingStatus: String? = null
)
