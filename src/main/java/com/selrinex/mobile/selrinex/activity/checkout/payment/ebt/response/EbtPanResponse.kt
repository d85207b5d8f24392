/*
 * Holds the result of an EBT card lookup read from JSON. The four card fields may be absent and
 * default to null, but the three response fields are required.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EbtPanResponse(
    @Json(name = "token") val token: String? = null,
    @Json(name = "mask") val mask: String? = null,
    @Json(name = "source") val source: String? = null,
    @Json(name = "cardExpiration") val cardExpiration: String? = null,
    @Json(name = "responseCode") val responseCode: String,
    @Json(name = "errorCode") val errorCode: String,
    @Json(name = "errorMessage") val errorMessage: String
)
