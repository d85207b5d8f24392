/*
 * Narrows the list-item base to rows that may carry a BaseReward. It adds getDescription, which
 * passes the reward's description through DimensionUtils.toSpanned and so needs getReward() to be
 * non-null.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.activity.rewards.model.BaseReward;
import com.selrinex.mobile.utils.DimensionUtils;

public abstract class RewardItem extends PharmacyProgramViewModel2 {

    public RewardItem(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Nullable
    public abstract BaseReward getReward();

    public CharSequence getDescription() {
        return DimensionUtils.toSpanned(getReward().getDescription());
    }
}
