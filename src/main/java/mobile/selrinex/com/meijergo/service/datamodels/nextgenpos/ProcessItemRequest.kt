/*
 * Request body for processing one item, serialized by Gson, with store, mPerksBarcode, PLU,
 * barcode type, transaction ID and quantity; it extends BaseNextGenRequest.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class ProcessItemRequest(
    @SerializedName("store")
    val storeId: Int,
    @SerializedName("mPerksBarcode")
    val mPerksBarcode: String,
    @SerializedName("PLU")
    val plu: String,
    @SerializedName("BarcodeType")
    val barcodeType: BarcodeType,
    @SerializedName("TransactionId")
    val transactionId: UUID,
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("lineNumber")
    val correlationId: Int = -1
) : BaseNextGenRequest()
