package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response model for a receipt fetched by id.
 */
@JsonClass(generateAdapter = true)
public data class NextGenReceiptByIdResponse(
  @Json(name = "pdfData") val pdfData: String? = null,
  @Json(name = "extension") val extension: String? = null
)
