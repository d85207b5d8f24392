/*
 * Turns a RewardWrapper into display-ready card data: fromRewardWrapper switches on the wrapper's
 * RewardType, casts the reward to the model class that type implies, and copies its id, image,
 * title and description. Each branch then fills in a type label, a date or countdown line, and,
 * where they apply, badge flags, an amount-to-go line and a progress percentage, leaving the
 * defaults for anything it does not show. All text is built as FormattedString values from string
 * resources rather than as resolved strings. Dates are formatted with DateFormats.DISPLAY_DATE,
 * and countdowns compare CalendarHelper.getDateTime() with the reward's date.
 */
package com.selrinex.mobile.selrinex.activity.home.decorators

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.dates.DateUtils
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.util.CalendarHelper
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyReward

/**
 * Immutable view state for one reward card; nullable and defaulted fields mean the card omits that
 * element, so the available, pharmacy and new-started branches leave all badges false, no amount
 * to go and no progress.
 */
data class RewardsDecorator constructor(
    val rewardId: String,
    val rewardType: FormattedString,
    val rewardsImage: String?,
    val rewardsTitle: String?,
    val rewardsDescription: String?,
    val rewardsDate: FormattedString? = null,
    val shouldShowNewBadge: Boolean = false,
    val shouldShowExpiringBadge: Boolean = false,
    val shouldShowDefaultBadge: Boolean = false,
    val amountToGo: FormattedString? = null,
    val rewardProgress: Int? = null,
) {
    companion object {
        /**
         * The when is the function's return value, so it must cover every RewardType; each
         * branch's cast throws ClassCastException if the wrapper holds a reward of a different
         * class than its type implies.
         */
        fun fromRewardWrapper(wrapper: RewardWrapper): RewardsDecorator {

            return when (wrapper.type) {
                RewardType.READY_TO_REDEEM -> {
                    // Ready-to-redeem rewards are expected to be EarnedReward, which supplies the
                    // redeem-by date and the new and expiring flags.
                    val reward = wrapper.reward as EarnedReward

                    RewardsDecorator(
                        rewardId = reward.selrinexOfferId.toString(),
                        rewardType = FormattedString.format(R.string.your_rewards_card_ready_to_redeem),
                        rewardsImage = reward.imageUrl,
                        rewardsTitle = reward.title,
                        rewardsDescription = reward.description,
                        rewardsDate = reward.redeemByDate?.let {
                            FormattedString.format(
                                R.string.expires, DateUtils.formatDateInZoneWithDefaults(
                                    it,
                                    DateFormats.DISPLAY_DATE
                                )
                            )
                        },
                        shouldShowNewBadge = reward.isNew,
                        shouldShowExpiringBadge = reward.isExpiringSoon,
                        shouldShowDefaultBadge = !reward.isNew && !reward.isExpiringSoon,
                        rewardProgress = 100
                    )
                }

                RewardType.AVAILABLE -> {
                    // Available rewards use their start-by date as the earn-through date and set
                    // no badges or progress.
                    val reward = wrapper.reward as AvailableReward

                    RewardsDecorator(
                        rewardId = reward.selrinexOfferId.toString(),
                        rewardType = FormattedString.format(R.string.your_rewards_card_available),
                        rewardsImage = reward.imageUrl,
                        rewardsTitle = reward.title,
                        rewardsDescription = reward.description,
                        rewardsDate = reward.startByDate?.let {
                            FormattedString.format(
                                R.string.earn_through, DateUtils.formatDateInZoneWithDefaults(
                                    it,
                                    DateFormats.DISPLAY_DATE
                                )
                            )
                        }
                    )
                }

                // PharmacyReward's expiration date fills the same earn-through line that
                // AvailableReward fills with startByDate, under the same available label.
                RewardType.AVAILABLE_PHARMACY -> {
                    val reward = wrapper.reward as PharmacyReward

                    RewardsDecorator(
                        rewardId = reward.selrinexOfferId.toString(),
                        rewardType = FormattedString.format(R.string.your_rewards_card_available),
                        rewardsImage = reward.imageUrl,
                        rewardsTitle = reward.title,
                        rewardsDescription = reward.description,
                        rewardsDate = reward.expirationDate?.let {
                            FormattedString.format(
                                R.string.earn_through, DateUtils.formatDateInZoneWithDefaults(
                                    it,
                                    DateFormats.DISPLAY_DATE
                                )
                            )
                        }
                    )
                }

                RewardType.IN_PROGRESS -> {
                    val reward = wrapper.reward as InProgressReward

                    RewardsDecorator(
                        rewardId = reward.selrinexOfferId.toString(),
                        rewardType = FormattedString.format(R.string.your_rewards_card_in_progress),
                        rewardsImage = reward.imageUrl,
                        rewardsTitle = reward.title,
                        rewardsDescription = reward.description,
                        rewardsDate = reward.earnByDate?.let {
                            // The value of millisBetweenCalendars from now to the earn-by date,
                            // converted to Int, is what the branches below compare: 0 gives the
                            // ends-today text, 1 the singular remaining text, 5 the plural text
                            // with "5", and any negative value the pending text.
                            val days = DateUtils.millisBetweenCalendars(
                                CalendarHelper.getDateTime(),
                                DateUtils.toCalendarInZone(it)
                            ).toInt()
                            return@let if (days == 0) {
                                FormattedString.format(R.string.rewards_ends_today)
                            } else if (days == 1) {
                                FormattedString.format(
                                    R.string.day_remaining,
                                    days.toString()
                                )
                            } else if (days > 1) {
                                FormattedString.format(
                                    R.string.days_remaining,
                                    days.toString()
                                )
                            } else {
                                FormattedString.format(R.string.rewards_pending)
                            }
                        },
                        amountToGo = reward.earnRequirement?.let {
                            // Dollar requirements subtract as Double, so a target of 50 and
                            // progress of 12.5 give 37.5; point requirements convert each side to
                            // Int before subtracting, so a target of 100 and progress of 40.9 give
                            // 60.
                            return@let if (reward.isDollarsProgressType()) {
                                FormattedString.format(
                                    R.string.value_to_go,
                                    (it.target.toDouble() - it.progress.toDouble())
                                )
                            } else {
                                FormattedString.format(
                                    R.string.point_to_go,
                                    (it.target.toInt() - it.progress.toInt())
                                )
                            }
                        },
                        // Percentage of the target reached; no progress when the target is zero
                        rewardProgress = reward.earnRequirement?.let {
                            (it.progress.toDouble() / (it.target.toDouble().takeIf { it != 0.0 }
                                ?: return@let null) * 100).toInt()
                        }
                    )
                }

                // Same countdown as the in-progress branch but measured to the pharmacy expiration
                // date, and this branch sets no amount-to-go or progress.
                RewardType.IN_PROGRESS_PHARMACY -> {
                    val reward = wrapper.reward as PharmacyReward

                    RewardsDecorator(
                        rewardId = reward.selrinexOfferId.toString(),
                        rewardType = FormattedString.format(R.string.your_rewards_card_in_progress),
                        rewardsImage = reward.imageUrl,
                        rewardsTitle = reward.title,
                        rewardsDescription = reward.description,
                        rewardsDate = reward.expirationDate?.let {
                            // As in the in-progress branch, 0, 1, values above 1 and negative
                            // values choose the ends-today, singular, plural and pending texts.
                            val days = DateUtils.millisBetweenCalendars(CalendarHelper.getDateTime(), DateUtils.toCalendarInZone(it)).toInt()
                            return@let if (days == 0) {
                                FormattedString.format(R.string.rewards_ends_today)
                            } else if (days == 1) {
                                FormattedString.format(R.string.day_remaining, days.toString())
                            } else if (days > 1) {
                                FormattedString.format(R.string.days_remaining, days.toString())
                            } else {
                                FormattedString.format(R.string.rewards_pending)
                            }
                        }
                    )
                }

                // Newly started rewards are also InProgressReward but get the new label and a
                // plain earn-through date instead of a countdown, amount to go or progress bar.
                RewardType.NEW_STARTED -> {
                    val reward = wrapper.reward as InProgressReward

                    RewardsDecorator(
                        rewardId = reward.selrinexOfferId.toString(),
                        rewardType = FormattedString.format(R.string.your_rewards_card_new),
                        rewardsImage = reward.imageUrl,
                        rewardsTitle = reward.title,
                        rewardsDescription = reward.description,
                        rewardsDate = reward.earnByDate?.let {
                            FormattedString.format(
                                R.string.earn_through, DateUtils.formatDateInZoneWithDefaults(
                                    it,
                                    DateFormats.DISPLAY_DATE
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
