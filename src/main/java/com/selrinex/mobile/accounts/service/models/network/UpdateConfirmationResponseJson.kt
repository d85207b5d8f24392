/*
 * Parses an update confirmation in which every field has a default; JSON "message" fills
 * errorMessage, while JSON "errorMessage" fills errorType.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateConfirmationResponseJson(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "accountId") val accountId: Long = 0,
    @Json(name = "message") val errorMessage: String? = null,
    @Json(name = "success") val isSuccess: Boolean = false,
    @Json(name = "errorMessage") val errorType: String? = null,
)
