/*
 * Request body for a phone change, serialized by Moshi under the @Json names; when no newPin is
 * given, it takes the value of pin.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMperksPhoneRequest(
    @param:Json(name = "accountId")
    val accountId: Long,

    @param:Json(name = "currentPhone")
    val currentPhone: String,

    @param:Json(name = "Phone")
    val newPhone: String,

    @param:Json(name = "Pin")
    val pin: String,

    @param:Json(name = "activateViaText")
    val activateViaText: Boolean,

    @param:Json(name = "newPin")
    val newPin: String = pin
)
