/*
 * Gson-mapped request body that extends BaseNextGenRequest and carries a store number, an mPerks
 * barcode and a transaction UUID.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * JSON keys differ from the property names: storeID is written as "store" and transactionId as
 * "TransactionId".
 */
data class GetCartRequest(
    @SerializedName("store")
    val storeID: Int,
    @SerializedName("mPerksBarcode")
    val mPerksBarcode: String,
    @SerializedName("TransactionId")
    val transactionId: UUID
) : BaseNextGenRequest()
