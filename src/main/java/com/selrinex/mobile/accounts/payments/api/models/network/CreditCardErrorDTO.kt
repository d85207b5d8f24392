/*
 * Holds the single errorMessage text that a credit card error response carries, read and written
 * by Moshi.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardErrorDTO(
    @Json(name = "errorMessage")
    val errorMessage: String
)
