/*
 * Holds an error payload's status code and message, each null when missing from the JSON.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCardErrorResponse(
  @Json(name = "statusCode")
  val statusCode: Int? = null,
  @Json(name = "message")
  val message: String? = null,
)
