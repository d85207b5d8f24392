/*
 * Carries the phone number sent to the server under the JSON key PhoneNumber.
 */
package com.selrinex.mobile.accountlinking.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatePhoneNumberRequest(
    @Json(name = "PhoneNumber") val phoneNumber: String
)
