/*
 * Holds device registration results mapped by Gson: record id, account id and success flag, zero
 * or false by default.
 */
package com.selrinex.mobile.serverapi.response.accountServer

import com.google.gson.annotations.SerializedName

data class RegisterNotificationDeviceResponse(

    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("accountId")
    var accountId: Long = 0,

    @SerializedName("success")
    var success: Boolean = false,
)
