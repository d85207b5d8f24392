/*
 * Four constants that Moshi reads and writes as their own upper-case names.
 */
package com.selrinex.mobile.gateway.common.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Fields {
  @Json(name = "BASIC")
  BASIC,

  @Json(name = "DEFAULT")
  DEFAULT,

  @Json(name = "FULL")
  FULL,

  @Json(name = "ORDERSUMMARY")
  ORDERSUMMARY,
}
