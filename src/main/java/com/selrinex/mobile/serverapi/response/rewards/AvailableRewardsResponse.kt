/*
 * Holds the Gson-mapped available-rewards payload: a summary, the offered rewards, an MCard opt-in
 * flag, pharmacy program details, an auto-start flag and the rewards calculation date.
 */
package com.selrinex.mobile.serverapi.response.rewards

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent JSON keys keep
 * these defaults; an explicit JSON null still overrides them.
 */
data class AvailableRewardsResponse (
    @SerializedName("summary")
    var summary: Summary? = Summary(),

    @SerializedName("rewards")
    var rewards: List<AvailableReward>? = listOf(),

    @SerializedName("optedIntoMCard")
    var optedIntoMcc: Boolean = false,

    @SerializedName("pharmacy")
    var pharmacy: PharmacyProgram? = null,

    @SerializedName("isAutoStartEnabled")
    var isAutoStartEnabled: Boolean = false,

    @SerializedName("rewardsCalcDate")
    var rewardsLastUpdated: Date? = null
)
