/*
 * Holds a PIN change for an account that Gson turns into JSON.
 */
package com.selrinex.mobile.serverapi.request.accountServer

import com.google.gson.annotations.SerializedName

data class UpdateMperksPinRequest(
    @SerializedName("accountId")
    val accountId: Long,
    @SerializedName("currentPhone")
    val currentPhone: String,
    @SerializedName("pin")
    val pin: String,
    @SerializedName("newPin")
    val newPin: String,
    @SerializedName("activateViaText")
    val activateViaText: Boolean
) {
    /**
     * Gson serializes this body property too, so the currentPhone value is sent under both the
     * "currentPhone" and "phone" keys.
     */
    @SerializedName("phone")
    val phone = currentPhone
}
