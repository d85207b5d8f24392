/*
 * Carries the earned-reward count, which stays zero when the key is absent.
 */
package com.selrinex.mobile.serverapi.response.rewards

import com.google.gson.annotations.SerializedName

data class Summary (
    @SerializedName("earnedCount")
    var earnedCount: Int = 0
)
