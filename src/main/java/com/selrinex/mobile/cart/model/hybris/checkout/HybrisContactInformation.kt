/*
 * Holds optional email and phone contact details that are read from and written to JSON through
 * Moshi.
 */
package com.selrinex.mobile.cart.model.hybris.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisContactInformation(
    @Json(name = "emailAddress")
    val emailAddress: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
)
