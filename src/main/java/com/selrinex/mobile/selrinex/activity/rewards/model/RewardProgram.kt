/*
 * Lists the reward program kinds, each mapped by Gson from the lowercase JSON string in its
 * annotation.
 */
package com.selrinex.mobile.selrinex.activity.rewards.model

import com.google.gson.annotations.SerializedName

enum class RewardProgram {
    @SerializedName("personalized")
    PERSONALIZED,
    @SerializedName("brand")
    BRAND,
    @SerializedName("pharmacy")
    PHARMACY,
    @SerializedName("mcard")
    MCC,
    @SerializedName("realtime")
    REALTIME
}
