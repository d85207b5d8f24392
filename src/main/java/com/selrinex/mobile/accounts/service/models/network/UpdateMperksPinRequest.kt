/*
 * Request body for changing an account's PIN, serialized by Moshi under the @Json names; all five
 * constructor values are required.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [phone] always holds the same value as [currentPhone], under the JSON name "phone".
 */
@JsonClass(generateAdapter = true)
data class UpdateMperksPinRequest(
    @param:Json(name = "accountId")
    val accountId: Long,

    @param:Json(name = "currentPhone")
    val currentPhone: String,

    @param:Json(name = "pin")
    val pin: String,

    @param:Json(name = "newPin")
    val newPin: String,

    @param:Json(name = "activateViaText")
    val activateViaText: Boolean,

) {
    /**
     * It is not a constructor parameter, so reading JSON cannot set it apart from currentPhone.
     */
    @Json(name = "phone")
    private val phone = currentPhone
}
