/*
 * Moshi-mapped confirmation of an account update, reporting success and an optional error.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "accountId" fills digitalAccountId; absent ids read as 0.
 */
@JsonClass(generateAdapter = true)
data class UpdateConfirmationDTO(
    @Json(name = "id")
    val id: Long = 0,
    @Json(name = "accountId")
    val digitalAccountId: Long = 0L,
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "errorMessage")
    val errorMessage: String? = null
)
