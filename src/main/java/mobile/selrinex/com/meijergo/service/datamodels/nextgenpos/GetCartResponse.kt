/*
 * Gson-mapped response that pairs a PriceCartResponse, read from the "lcResp" key, with a message
 * ID and a success flag.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class GetCartResponse(
    @SerializedName("lcResp")
    val priceCartResponse: PriceCartResponse,
    @SerializedName("messageID")
    val messageID: Int,
    @SerializedName("success")
    val success: Boolean
)
