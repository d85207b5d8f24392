/*
 * Holds one digital receipt as read from JSON, with a default for every field so that any key may
 * be absent.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dateformat.DateTimeFormats
import java.time.LocalDateTime

/**
 * Tells Moshi to use DigitalReceiptJsonJsonAdapter for this class. A missing transactionDate
 * becomes LocalDateTime.MIN formatted with DateTimeFormats.dateTimeFormatter instead of null, and
 * the property storeZipCodeValidator is bound to the key storeZipCode.
 */
@JsonClass(generateAdapter = true)
public data class DigitalReceiptJson(
  @Json(name = "receiptId")
  public val receiptId: Long = 0,
  @Json(name = "transactionDate")
  public val transactionDate: String = LocalDateTime.MIN.format(DateTimeFormats.dateTimeFormatter),
  @Json(name = "storeId")
  public val storeId: Int = 0,
  @Json(name = "storeName")
  public val storeName: String? = null,
  @Json(name = "storeAddress")
  public val storeAddress: String? = null,
  @Json(name = "storeCity")
  public val storeCity: String? = null,
  @Json(name = "storeState")
  public val storeState: String? = null,
  @Json(name = "storeZipCode")
  public val storeZipCodeValidator: String? = null,
  @Json(name = "totalSpent")
  public val totalSpent: Double = 0.0,
  @Json(name = "numberOfItems")
  public val numberOfItems: Int = 0,
  @Json(name = "laneNumber")
  public val laneNumber: String? = null,
  @Json(name = "processingStatus")
  public val processingStatus: String? = null,
  @Json(name = "homeDeliveryUrl")
  public val homeDeliveryUrl: String? = null,
  @Json(name = "transactionType")
  public val transactionType: String? = null,
)
