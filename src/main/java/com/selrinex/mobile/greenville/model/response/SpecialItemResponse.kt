/*
 * Holds a special-item reply: a list of Ints under itemList, plus a customer message title and
 * body. None of the three may be absent.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class SpecialItemResponse(
  @Json(name = "itemList") val itemList: List<Int>,
  @Json(name = "customerMessageTitle") val customerMessageTitle: String,
  @Json(name = "customerMessage") val customerMessage: String
)
