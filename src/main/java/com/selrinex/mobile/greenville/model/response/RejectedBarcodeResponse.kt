/*
 * Holds the correlation id, title and message of a rejected-barcode reply, all of them required
 * strings.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class RejectedBarcodeResponse(
  @Json(name = "correlationId") val correlationId: String,
  @Json(name = "title") val title: String,
  @Json(name = "message") val message: String
)
