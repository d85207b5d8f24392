/*
 * Self-remediation prompt row for a given RewardPage. Its id is keyed on the page's title
 * resource, so each page gets one prompt id. The only page-specific behaviour is the bottom
 * padding: IN_PROGRESS uses its own footer dimension and every other page shares the common one.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.BaseReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage;

import java.util.Objects;

public class RewardsViewModel2 extends RewardItem {

    RewardPage page;

    public RewardsViewModel2(@NonNull RewardPage page) {
        super(R.layout.view_self_remediation_prompt);

        this.page = page;
    }

    @Override
    public long getId() {
        return Objects.hash(RewardsViewModel2.class.toString(), page.titleResourceId);
    }

    @Override
    @NonNull
    public RewardItemType getType() {
        return RewardItemType.SELF_REMEDIATION_PROMPT;
    }

    public int getFooterPadding(@NonNull Context context) {
        return page == RewardPage.IN_PROGRESS ?
                context.getResources().getDimensionPixelOffset(R.dimen.reward_in_progress_footer_padding_bottom) :
                context.getResources().getDimensionPixelOffset(R.dimen.reward_footer_padding);
    }

    @Override
    @Nullable
    public BaseReward getReward() {
        // No reward backs the prompt, so the inherited getDescription cannot be used on it.
        return null;
    }
}
