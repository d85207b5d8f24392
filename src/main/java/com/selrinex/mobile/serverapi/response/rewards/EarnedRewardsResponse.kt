/*
 * Maps the earned-rewards payload, a summary plus current and redeemed reward lists, and reports
 * whether either list holds anything.
 */
package com.selrinex.mobile.serverapi.response.rewards

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward

data class EarnedRewardsResponse(
    @SerializedName("summary")
    val summary: Summary? = null,

    @SerializedName("rewards")
    val rewards: List<EarnedReward>? = null,

    @SerializedName("redeemedRewards")
    val redeemedRewards: List<EarnedReward>? = null
) {
    fun hasRewards(): Boolean {
        // True when at least one list is non-empty; a null list counts the same as an empty one.
        return !(rewards.isNullOrEmpty() && redeemedRewards.isNullOrEmpty())
    }
}
