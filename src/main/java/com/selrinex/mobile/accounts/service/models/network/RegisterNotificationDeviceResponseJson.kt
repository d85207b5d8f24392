/*
 * Holds the reply to a device registration; all fields are mutable, and absent keys default to
 * zero or false.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterNotificationDeviceResponseJson(
    @Json(name = "id")
    var id: Long = 0L,
    @Json(name = "accountId")
    var accountId: Long = 0L,
    @Json(name = "success")
    var success: Boolean = false
)
