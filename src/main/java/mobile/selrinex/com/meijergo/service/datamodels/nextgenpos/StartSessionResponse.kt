/*
 * Gson model of a session-start reply: a TransactionId UUID with the same key and type that
 * ProcessItemRequest sends, plus store, terminal, transaction number and an optional status.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class StartSessionResponse(
    @SerializedName("TransactionId")
    val transactionId: UUID,
    @SerializedName("Store")
    val storeNumber: Int,
    @SerializedName("Terminal")
    val terminal: Int,
    @SerializedName("TransactionNumber")
    val transactionNumber: Int,
    @SerializedName("Status")
    val status: Status?
)
