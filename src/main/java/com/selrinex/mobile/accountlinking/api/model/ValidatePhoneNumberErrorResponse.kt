/*
 * Holds the error body fields success and errorMsg, which the repository decodes into a failure
 * message.
 */
package com.selrinex.mobile.accountlinking.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatePhoneNumberErrorResponse(
    @Json(name = "success") val success: String,
    @Json(name = "errorMsg") val errorMessage: String
)
