/*
 * Carries the store number, mPerks barcode and transaction UUID, which Gson writes under the keys
 * Store, mPerksBarcode and TransactionId.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class CheckoutRequest(
    @SerializedName("Store")
    val storeNumber: Int,
    @SerializedName("mPerksBarcode")
    val mPerksBarcode: String,
    @SerializedName("TransactionId")
    val transactionId: UUID
)
