/*
 * Pairs a UPC string with a quantity, serialized under those same key names.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class CartItemRequest(
    @SerializedName("upc") val upc: String,
    @SerializedName("quantity") val quantity: Int
) {
}
