/*
 * Holds the point total Gson reads from a balance reply's payload.
 */
package com.selrinex.mobile.serverapi.response.mperks

import com.google.gson.annotations.SerializedName

data class GetBalancePayload(
    @SerializedName("totalPoints")
    var totalPoints: Int
)
