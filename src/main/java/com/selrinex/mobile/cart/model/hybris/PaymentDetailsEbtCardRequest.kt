/*
 * Models the nine string fields of an EBT card payment request. Each property is bound by @Json to
 * its wire name, and two of those names (card_expirationMonth, ebt_balance) differ from the Kotlin
 * property names.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so the generated adapter rejects any absent or null
 * key.
 */
@JsonClass(generateAdapter = true)
data class PaymentDetailsEbtCardRequest(
    @Json(name = "card_expirationMonth")
    val cardExpirationMonth: String,
    @Json(name = "card_expirationYear")
    val cardExpirationYear: String,
    @Json(name = "authorizationToken")
    val authorizationToken: String,
    @Json(name = "authorizationCode")
    val authorizationCode: String,
    @Json(name = "ebtBalanceTranId")
    val ebtBalanceTranId: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "ebt_balance")
    val ebtBalance: String,
    @Json(name = "selrinexMaskedAccountNumber")
    val selrinexMaskedAccountNumber: String
)
