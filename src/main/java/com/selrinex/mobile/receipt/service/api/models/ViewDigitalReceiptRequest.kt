/*
 * Holds a request to view a digital receipt. Both parameters have defaults, so
 * ViewDigitalReceiptRequest() gives receiptId 0 and format 1, and receiptId can be reassigned
 * later.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a request for viewing a digital receipt.
 * @property receiptId Represents the ID of the digital receipt.
 * @property format Represents the output format of the digital receipt.
 */
@JsonClass(generateAdapter = true)
data class ViewDigitalReceiptRequest(
  @Json(name = "receiptId")
  var receiptId: Long = 0,
  @Json(name = "formatType")
  val format: Int = 1,
) {
  companion object
}
