/*
 * Picklist reply holding a payload list and a success flag, both required when parsed.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PicklistResponse(
  @Json(name = "payload") val payload: List<PayloadResponse>,
  @Json(name = "isSuccess") val isSuccess: Boolean
)
