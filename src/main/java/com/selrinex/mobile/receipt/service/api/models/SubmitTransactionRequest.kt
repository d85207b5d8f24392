package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a request for submitting a receipt transaction.
 * @property transactionId Identifies the transaction.
 * @property storeNumber Store number for the receipt.
 * @property transactionDate Date of the transaction.
 * @property lane Lane of the transaction.
 * @property transactionTime Time of the transaction.
 */
@JsonClass(generateAdapter = true)
class SubmitTransactionRequest(
  @Json(name = "transactionId")
  val transactionId: Int,
  @Json(name = "lane")
  val lane: Int,
  @Json(name = "storeNumber")
  val storeNumber: Int,
  @Json(name = "transactionDate")
  val transactionDate: String,
  @Json(name = "transactionTime")
  val transactionTime: String,
)
