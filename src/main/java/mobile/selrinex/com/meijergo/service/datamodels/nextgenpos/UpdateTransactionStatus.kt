/*
 * Request body that Gson serializes with the capitalized keys Store, TransactionId and Status to
 * set a transaction's state.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class UpdateTransactionStatus(
    @SerializedName("Store")
    val storeNumber: Int,
    @SerializedName("TransactionId")
    val transactionId: UUID,
    @SerializedName("Status")
    val status: Status
)
