/*
 * Maps one tax line from JSON, carrying its sequence id, price, tax amount and description, with
 * each property bound to the matching JSON key.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class TaxItem(
    @SerializedName("taxSeqId")
    val taxSeqId: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("taxAmount")
    val taxAmount: Double,
    @SerializedName("description")
    val description: String
)
