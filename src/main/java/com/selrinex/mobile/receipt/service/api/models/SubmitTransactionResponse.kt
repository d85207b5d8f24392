/*
 * Carries the result of a submit call: the key statusCodeEnum maps to the required Int statusCode,
 * and message defaults to null.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the response object for a submit transaction call.
 * @property statusCode Enum value returned by the API which inform the status of the transaction.
 */
@JsonClass(
  generateAdapter = true,
)
data class SubmitTransactionResponse(
  @Json(name = "statusCodeEnum")
  val statusCode: Int,
  @Json(name = "message")
  val message: String? = null,
)
