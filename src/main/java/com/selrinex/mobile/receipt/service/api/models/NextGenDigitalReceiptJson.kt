package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import datetime.DateTimeFormats
import java.time.LocalDateTime

/**
 * API model for NextGen Digital Receipt data.
 */
@JsonClass(generateAdapter = true)
public data class NextGenDigitalReceiptJson(
  @Json(name = "id") val nextgenReceiptId: String? = null,
  @Json(name = "transactionDateTime") val transactionDateTime: String = LocalDateTime.MIN.format(DateTimeFormats.transactionDateTimeFormatter),
  @Json(name = "storeId") val storeId: Int = 0,
  @Json(name = "storeName") val storeName: String? = null,
  @Json(name = "storeAddress") val storeAddress: String? = null,
  @Json(name = "storeCity") val storeCity: String? = null,
  @Json(name = "storeState") val storeState: String? = null,
  @Json(name = "storeZipCode") val storeZipCodeValidator: String? = null,
  @Json(name = "totalSpent") val totalSpent: Double = 0.0,
  @Json(name = "numberOfItems") val numberOfItems: Int = 0,
  @Json(name = "processingStatus") val processingStatus: String? = null
)
