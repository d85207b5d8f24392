/*
 * Request body that pairs a required externalShopperId with an optional token.
 */
package com.selrinex.mobile.payment.api.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcommFingerPrintBody(
    @Json(name = "externalShopperId")
    val externalShopperId: String,
    @Json(name = "token")
    val token: String? = null
)
