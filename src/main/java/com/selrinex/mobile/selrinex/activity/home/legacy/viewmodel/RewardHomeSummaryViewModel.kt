/*
 * Supplies the rewards summary tile. The main number is the reward count. The subtitle resource
 * depends on the sign-in state, on the count and on the reward summary type in the response.
 * Resource ids are resolved by getters on each access, and the context methods turn them into
 * strings, passing the reward subtitle as a format argument for signed-in users.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.content.Context
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.models.RewardSummaryType
import com.selrinex.mobile.serverapi.response.customerSummary.GetCustomerSummaryResponse

class RewardHomeSummaryViewModel(response: GetCustomerSummaryResponse?, isAuthenticated: Boolean) : HomeSummaryViewModel(response, isAuthenticated) {

    /**
     * A present response shows its reward count even when that count is 0. A null response shows
     * "0" for signed-in users and an empty string for guests.
     */
    override val mainNumber: String = response?.let { response.rewardCount.toString() } ?: if (isAuthenticated) "0" else ""
    override val textColorResId = R.color.legacy_green
    override val summaryCardType = SummaryCardType.REWARD
    override val imageResourceId = R.drawable.ic_rewards

    override val mainTextResId: Int
        get() = if (isAuthenticated) {
            R.string.customer_summary_earned_rewards
        } else {
            R.string.rewards
        }

    override val subTextResId: Int
        get() {
            // A null response falls back to NONE, whose own subtitle resource is then used for
            // signed-in users.
            val rewardSummaryType: RewardSummaryType = response?.rewardSummaryType ?: RewardSummaryType.NONE

            return when {
                !isAuthenticated -> R.string.reward_unauth_home_copy
                isClippedOrEarnedRewardEqualOne(rewardSummaryType) -> R.string.customer_summary_expiring
                else -> rewardSummaryType.subtitleResourceId
            }
        }

    override fun getMainText(context: Context): String {
        val text = context.getString(mainTextResId)
        return text
    }

    override fun getSubText(context: Context): String {
        val text: String = if (isAuthenticated && response != null) {
            context.getString(subTextResId, response!!.rewardSubtitle)
        } else {
            context.getString(subTextResId)
        }
        return text
    }

    private fun isClippedOrEarnedRewardEqualOne(rewardSummaryType: RewardSummaryType): Boolean {
        // A null response never matches, since null == 1 is false. For example, one CLIPPED reward
        // yields the expiring subtitle, while two do not.
        return response?.rewardCount == 1 &&
                (RewardSummaryType.CLIPPED == rewardSummaryType || RewardSummaryType.EARNED == rewardSummaryType)
    }
}
