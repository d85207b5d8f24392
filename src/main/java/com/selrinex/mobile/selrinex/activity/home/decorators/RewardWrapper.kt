/*
 * Pairs a reward with the RewardType that decides how its card is built.
 */
package com.selrinex.mobile.selrinex.activity.home.decorators

import com.selrinex.mobile.selrinex.activity.rewards.model.BaseReward

data class RewardWrapper(
    val type: RewardType,
    val reward: BaseReward,
)
