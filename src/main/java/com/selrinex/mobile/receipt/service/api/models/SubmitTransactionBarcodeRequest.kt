package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a request for submitting a transaction by its barcode.
 * @property barcode Barcode of the transaction.
 */
@JsonClass(generateAdapter = true)
data class SubmitTransactionBarcodeRequest(
  @Json(name = "barcode")
  val barcode: String,
)
