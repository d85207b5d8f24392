/*
 * Wraps the save result under "savePaymentResponse"; that property has no default, so a body
 * missing the key fails to parse.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePaymentInfoResponse(
    @Json(name = "savePaymentResponse")
    val savePaymentDTO: SavePaymentDTO
)
