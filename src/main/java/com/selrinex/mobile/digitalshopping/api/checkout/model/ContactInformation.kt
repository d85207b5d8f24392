/*
 * Holds an order's optional contact email and phone, read and written by Moshi under the same JSON
 * key names.
 */
package com.selrinex.mobile.digitalshopping.api.checkout.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactInformation(
    @Json(name = "emailAddress") val emailAddress: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null
)
