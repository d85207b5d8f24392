/*
 * Declares the code and display-name pair for a payment type, both required.
 */
package com.selrinex.mobile.digitalshopping.api.payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentType(
    @Json(name = "code")
    val code: String,
    @Json(name = "displayName")
    val displayName: String
)
