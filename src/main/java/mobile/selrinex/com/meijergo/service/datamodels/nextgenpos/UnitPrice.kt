/*
 * Maps the pricing of one line from JSON: the line number and child instance identify it, and it
 * carries the was, now and net prices, deposit, savings, a linked-item flag and its rewards.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class UnitPrice(
        @SerializedName("lineNumber")
        val lineNumber: Int,

        @SerializedName("lineChildInstance")
        val lineChildInstance: Int,

        @SerializedName("isLinkedItem")
        val isLinkedItem: Boolean,

        @SerializedName("wasPrice")
        val wasPrice: Double,

        @SerializedName("nowPrice")
        val nowPrice: Double,

        @SerializedName("deposit")
        val deposit: Double,

        @SerializedName("savings")
        val savings: Double,

        @SerializedName("netPrice")
        val netPrice: Double,

        @SerializedName("rewards")
        val rewards: ArrayList<Reward>
)
