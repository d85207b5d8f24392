/*
 * One history entry that Gson builds from each results element; postedAt stays a raw string, and
 * only label is declared nullable.
 */
package com.selrinex.mobile.serverapi.response.mperks

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("documentType")
    var documentType: String,
    @SerializedName("transactionId")
    var transactionId: String,
    @SerializedName("transactionType")
    var transactionType: String,
    @SerializedName("points")
    var points: Int,
    @SerializedName("postedAt")
    var postedAt: String,
    @SerializedName("label")
    var label: String?
)
