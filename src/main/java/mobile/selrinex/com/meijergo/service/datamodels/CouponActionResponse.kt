/*
 * Result of a coupon action: a Code status plus the server's result text.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

data class CouponActionResponse(
    @SerializedName("code") val code: Code,
    @SerializedName("result") val result: String
)
