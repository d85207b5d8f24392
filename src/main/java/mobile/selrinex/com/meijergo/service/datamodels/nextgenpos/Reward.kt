/*
 * Gson model of one promotion reward, tied to a cart line by lineNumber and lineChildInstance, and
 * carrying promotion identifiers, type, grant order and amount.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("lineNumber")
    val lineNumber: Int,
    @SerializedName("lineChildInstance")
    val lineChildInstance: Int,
    @SerializedName("promoDesc")
    val promoDesc: String,
    @SerializedName("promoNum")
    val promoNum: Int,
    @SerializedName("rewardCode")
    val rewardCode: Int,
    @SerializedName("rewardType")
    val rewardType: String,
    @SerializedName("customOfferCode")
    val customOfferCode: Int,
    @SerializedName("grantSequence")
    val grantSequence: Int,
    @SerializedName("executionCycle")
    val executionCycle: Int,
    @SerializedName("rewardAmount")
    val rewardAmount: Double
)
