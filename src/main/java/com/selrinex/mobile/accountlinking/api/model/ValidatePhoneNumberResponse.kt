/*
 * Models the validation reply; every field is a string, so the repository compares isTextable with
 * "true", and only description and errorMsg may be absent.
 */
package com.selrinex.mobile.accountlinking.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatePhoneNumberResponse(
    @Json(name = "isValid") val isValid: String,
    @Json(name = "isTextable") val isTextable: String,
    @Json(name = "deviceType") val deviceType: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "errorMsg") val errorMsg: String? = null
)
