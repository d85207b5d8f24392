/*
 * Request body holding a type string, a transaction header and add-item event data. Each goes
 * under its own JSON key, and all are required.
 */
package com.selrinex.mobile.greenville.model.request.item.add

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddItemRequest(
  @Json(name = "type")
  val type: String,

  @Json(name = "header")
  val header: AddItemRequestHeader,

  @Json(name = "eventData")
  val eventData: AddItemRequestEventData,
)
