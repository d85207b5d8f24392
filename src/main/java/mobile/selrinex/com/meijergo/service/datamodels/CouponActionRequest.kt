/*
 * Request body naming, by selrinexOfferId, the offer that a coupon action targets.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

data class CouponActionRequest(
    @SerializedName("selrinexOfferId") val selrinexOfferId: Int
)
