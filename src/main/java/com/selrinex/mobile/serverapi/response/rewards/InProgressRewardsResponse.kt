/*
 * Maps the in-progress rewards payload: a summary, active and expired reward lists, MCard and
 * pharmacy program details, and the rewards calculation date.
 */
package com.selrinex.mobile.serverapi.response.rewards

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram
import java.util.Date

/**
 * Unlike the available-rewards response, every field defaults to null, so callers must handle a
 * missing summary or list; the keys "mCard" and "rewardsCalcDate" fill the renamed properties.
 */
data class InProgressRewardsResponse (
    @SerializedName("summary")
    var summary: Summary? = null,

    @SerializedName("rewards")
    var rewards: List<InProgressReward>? = null,

    @SerializedName("mCard")
    var mcc: MccProgram? = null,

    @SerializedName("pharmacy")
    var pharmacy: PharmacyProgram? = null,

    @SerializedName("expiredRewards")
    var expiredRewards: List<InProgressReward>? = null,

    @SerializedName("rewardsCalcDate")
    var rewardsLastUpdated: Date? = null
)
