/*
 * Request body pairing an account ID with a store ID, where both default to zero.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateStoreRequest(
    @Json(name = "accountId")
    val accountId: Long = 0L,
    @Json(name = "storeId")
    val storeId: Int = 0
)
