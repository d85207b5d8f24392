/*
 * Pairs a required TipDataResponse, read from JSON key data, with a Long timestamp read from _ts.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.tipandrate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TipNotificationResponse(
  @Json(name = "data") val tipData: TipDataResponse,
  @Json(name = "_ts") val timeStamp: Long,
)
