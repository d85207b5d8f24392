/*
 * Loyalty data parsed by Gson: an mPerks number, a list of integer promo IDs, and a map from
 * string keys to integer promo variables.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class Loyalty(
    @SerializedName("mPerks")
    val mperksNumber: String,
    @SerializedName("promoIds")
    val promoIds: List<Int>,
    @SerializedName("promoVars")
    val promoVars: Map<String, Int>
)
