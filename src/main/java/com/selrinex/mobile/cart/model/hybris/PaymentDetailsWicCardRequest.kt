/*
 * Models the three required strings of a WIC card payment request; Moshi generates its adapter,
 * and the JSON names match the property names.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDetailsWicCardRequest(
    @Json(name = "authorizationToken")
    val authorizationToken: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String
)
