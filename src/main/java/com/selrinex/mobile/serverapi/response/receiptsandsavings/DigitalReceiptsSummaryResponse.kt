/*
 * Carries a receipts-and-savings summary parsed by Gson: monthly savings, receipts, a total
 * receipt count, and the server's result code and description.
 */
package com.selrinex.mobile.serverapi.response.receiptsandsavings

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.models.DigitalReceipt
import com.selrinex.mobile.models.MonthsSavingsSummary

data class DigitalReceiptsSummaryResponse(
        @SerializedName("ResultCode")
        val resultCode: Int = 0,

        @SerializedName("ResultDescription")
        val resultDescription: String? = null,

        @SerializedName("months")
        val savingsByMonth: List<MonthsSavingsSummary>? = null,

        @SerializedName("receipts")
        val receiptsByMonth: List<DigitalReceipt>? = null,

        @SerializedName("totalReceiptCount")
        val receiptCount: Int = 0
) {
    /**
     * Only a result code above zero counts as an error; zero, the default when the field is
     * missing, does not.
     */
    val isError
        get() = resultCode > 0
}
