/*
 * Base for list items: it holds the layout resource to inflate and requires subclasses to supply a
 * stable id and an item type. The nested RewardItemType enum tags each row, and its category field
 * links detailed types to a grouping parent.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public abstract class PharmacyProgramViewModel2 {
    @LayoutRes
    public int layoutId;

    public PharmacyProgramViewModel2(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * REWARD and PROGRAM have a null category and act as groups. The reward types point to REWARD,
     * and PHARMACY_PROGRAM and MCC_PROGRAM point to PROGRAM. Headers, the prompt, the last-updated
     * text and gas-station rows have no group.
     */
    public enum RewardItemType {

        REWARD(null),
        //Available Rewards
        AVAILABLE_REWARD(REWARD),
        //In Progress Rewards
        IN_PROGRESS_REWARD(REWARD),
        IN_PROGRESS_POINT_REWARD(REWARD),
        //Earned Reward and Redeemed Reward
        EARNED_REWARD(REWARD),
        REDEEMED_REWARD(REWARD),

        SELF_REMEDIATION_PROMPT(null),
        IN_PROGRESS_REWARDS_LAST_UPDATED_TEXT(null),
        EARNED_REWARDS_SECTION_HEADER(null),

        PROGRAM(null),
        PHARMACY_PROGRAM(PROGRAM),
        MCC_PROGRAM(PROGRAM),

        GASSTATION_DETAIL(null),
        GASSTATION_EXPANDABLE_SECTION(null),
        GASSTATION_REWARD_HEADER(null),
        GASSTATION_AMENITIES(null),
        ;

        public final RewardItemType category;

        RewardItemType(RewardItemType category) {
            this.category = category;
        }
    }

    public abstract long getId();

    @NonNull
    public abstract RewardItemType getType();
}
