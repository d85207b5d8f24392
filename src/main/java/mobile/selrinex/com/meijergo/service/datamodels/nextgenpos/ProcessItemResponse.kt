/*
 * Gson model of an item-processing reply: the last item, a success flag and message ID, plus the
 * nested pricing reply and attribute lookup.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class ProcessItemResponse(
    @SerializedName("lastItem")
    val lastItem: LastItem,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("messageID")
    val messageID: Int,
    @SerializedName("lcResp")
    val priceCartResponse: PriceCartResponse,
    @SerializedName("lcAttributeLookup")
    val attributeLookup: AttributeLookup
)
