/*
 * Gson model of a pricing reply: a result code, its description and an optional cart.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class PriceCartResponse(
    @SerializedName("ResultCode")
    val resultCode: ResultCode,
    @SerializedName("ResultDescription")
    val resultDesc: String,
    @SerializedName("cart")
    val cart: Cart?
) {
    enum class ResultCode {
        /**
         * JSON "0" reads as SUCCESS, while ERROR matches only by its own name.
         */
        @SerializedName("0") SUCCESS, ERROR
    }
}
