/*
 * Gson maps a transaction history reply into a count and a list of Results.
 */
package com.selrinex.mobile.serverapi.response.mperks

import com.google.gson.annotations.SerializedName

data class MperksTransactionHistoryResponse(
    @SerializedName("count")
    var count: Int,
    @SerializedName("results")
    var results: List<Results>
)
