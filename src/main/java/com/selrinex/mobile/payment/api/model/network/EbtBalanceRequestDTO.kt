/*
 * Request body of four nullable fields, each defaulting to null, whose JSON keys match the
 * property names, read and written by a generated Moshi adapter.
 */
package com.selrinex.mobile.payment.api.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EbtBalanceRequestDTO(
    @Json(name = "hybrisCartId") val hybrisCartId: String? = null,
    @Json(name = "oneTimeToken") val oneTimeToken: String? = null,
    @Json(name = "reason") val reason: String? = null,
    @Json(name = "user") val user: User? = null
)
