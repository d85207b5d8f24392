/*
 * Wraps a nullable transaction date, which Gson serializes as "transactionDate".
 */
package com.selrinex.mobile.serverapi.request.rewards

import com.google.gson.annotations.SerializedName

data class RewardReceiptDetailUrlRequest(
    @SerializedName("transactionDate")
    val transactionDate: String?
)
