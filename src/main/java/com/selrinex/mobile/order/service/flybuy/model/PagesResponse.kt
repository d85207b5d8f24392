/*
 * Holds the paging numbers from "current", "count" and "per"; each absent key defaults to 0.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagesResponse(
    @Json(name = "current")
    val current: Int = 0,
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "per")
    val per: Int = 0,
)
