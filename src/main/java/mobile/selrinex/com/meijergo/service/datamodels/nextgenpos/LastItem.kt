/*
 * Models an item as a quantity plus nested item detail, and exposes the scanned UPC through a
 * computed property.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class LastItem(
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("ItemDetail")
    private val itemDetail: ItemDetail
) {
    /**
     * Reads through ItemDetail and Normalized on every access, following the JSON path
     * ItemDetail.normalized.scannedUpc.
     */
    val upc: String get() = itemDetail.normalizeBarcodeParams.upc

    data class ItemDetail(
    @SerializedName("normalized")
    val normalizeBarcodeParams: Normalized
    )
}
