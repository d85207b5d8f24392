/*
 * Gson fills success and a nullable payload, so check payload before reading its points.
 */
package com.selrinex.mobile.serverapi.response.mperks

import com.google.gson.annotations.SerializedName

data class MperksGetBalanceResponse(
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("payload")
    var payload: GetBalancePayload?
)
