/*
 * Holds one home card response read from JSON; every field is nullable and defaults to null, so
 * any key may be missing.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCardResponseV2(
    @Json(name = "card")
    val card: Card? = null,
    @Json(name = "data")
    val data: HomeCardV2Data? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "error")
    val error: HomeCardErrorResponse? = null
)
