/*
 * Describes who collects a pickup order. First name, last name and email are required, while phone
 * defaults to an empty string and car description to null.
 */
package com.selrinex.mobile.digitalshopping.api.checkout.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpPerson constructor(
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "email") val email: String,
    @Json(name = "phoneNumber") val phoneNumber: String = "",
    @Json(name = "carDescription") val carDescription: String? = null
)
