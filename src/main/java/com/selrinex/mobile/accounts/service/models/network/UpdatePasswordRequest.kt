package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * confirmPassword defaults to password when not explicitly supplied.
 */
@JsonClass(generateAdapter = true)
data class UpdatePasswordRequest(
    @Json(name = "accountId")
    val accountId: Long,
    @Json(name = "password")
    val password: String,
    @Json(name = "confirmPassword")
    val confirmPassword: String = password,
    @Json(name = "oldPassword")
    val oldPassword: String
)
