/*
 * Carries the single email value sent in a reset-password request body.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequestJson(
    @Json(name = "email")
    val email: String
)
