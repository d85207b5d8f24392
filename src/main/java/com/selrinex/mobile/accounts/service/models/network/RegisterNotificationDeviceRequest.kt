/*
 * Request body for registering a notification device, serialized under the names given in `@Json`.
 * Only updatedBy has a fixed default value, so callers may omit it.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterNotificationDeviceRequest(
    @Json(name = "accountId")
    var accountId: Long,

    @Json(name = "deviceType")
    val deviceType: Int,

    @Json(name = "channelId")
    var channelId: String?,

    @Json(name = "isDeviceNotificationEnabled")
    var isDeviceNotificationEnabled: Boolean,

    @Json(name = "updatedBy")
    val updatedBy: String = "DIGITALMMA"
) {
    /**
     * This empty companion object gives other code a place to attach extension functions to the
     * class.
     */
    companion object
}
