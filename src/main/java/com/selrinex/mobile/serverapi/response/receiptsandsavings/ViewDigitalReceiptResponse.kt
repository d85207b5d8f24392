/*
 * Carries a receipt link that Gson reads from either the "ReceiptLink" or "url" key.
 */
package com.selrinex.mobile.serverapi.response.receiptsandsavings

import com.google.gson.annotations.SerializedName

data class ViewDigitalReceiptResponse(
        @SerializedName("ReceiptLink", alternate = ["url"])
        val receiptLink: String? = null
)
