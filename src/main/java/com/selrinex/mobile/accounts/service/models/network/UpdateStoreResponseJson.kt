/*
 * Response body carrying accountId, id and a success flag, where each defaults to zero or false
 * when absent.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateStoreResponseJson(
    @Json(name = "accountId")
    val accountId: Long = 0L,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "success")
    val success: Boolean = false
)
