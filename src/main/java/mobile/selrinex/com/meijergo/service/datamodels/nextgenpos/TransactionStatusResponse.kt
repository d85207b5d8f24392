/*
 * Parses a JSON response that reports whether a transaction's transfer has completed.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class TransactionStatusResponse(
        @SerializedName("isTransferComplete")
        val isTransferComplete: Boolean
)
