/*
 * Row view model for one pharmacy reward. It derives the title, description, image, terms and
 * action label from the reward, and turns the reward's clippable type into clipped and unavailable
 * states that pick the action color. Missing strings become empty strings, so bound views never
 * get null.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyReward.ClippableType;
import com.selrinex.mobile.utils.DimensionUtils;
import com.selrinex.mobile.utils.StringUtils;

public class PharmacyRewardViewModel extends PharmacyItemViewModel
{
    private PharmacyReward reward;

    public PharmacyRewardViewModel(@NonNull PharmacyReward reward)
    {
        super(R.layout.view_pharmacy_item);
        this.reward = reward;
    }

    @Override
    @NonNull
    public ViewType getViewType()
    {
        return ViewType.REWARD;
    }

    public CharSequence getDescription()
    {
        return DimensionUtils.formatText(reward.getDescription());
    }

    @NonNull
    public String getActionText(@NonNull Context context)
    {
        // Only ALREADY_CLIPPED shows the clipped label; every other type, unavailable ones
        // included, shows the credit cost.
        if (reward.getClippableType() == ClippableType.ALREADY_CLIPPED)
        {
            return context.getResources().getString(R.string.clipped);
        }

        // The credit cost both selects the plural form and fills the text, so a cost of 1 uses the
        // singular form.
        return context.getResources().getQuantityString(R.plurals.pharmacy_use_credits, reward.getCreditCost(), reward.getCreditCost());
    }

    @NonNull
    public String getImageUrl()
    {
        // Null and empty URLs both become an empty string.
        return !StringUtils.isNullOrEmpty(reward.getImageUrl()) ? reward.getImageUrl() : "";
    }

    @NonNull
    public PharmacyReward getReward()
    {
        return reward;
    }


    @NonNull
    public String getTermsAndConditions()
    {
        return !StringUtils.isNullOrEmpty(reward.getTermsAndConditions()) ? reward.getTermsAndConditions() : "";
    }

    @NonNull
    public String getTitle()
    {
        // A null reward or title gives an empty string; otherwise surrounding whitespace is
        // trimmed.
        if (reward != null && reward.getTitle() != null) return reward.getTitle().trim();
        return "";
    }

    public int getActionColor(@NonNull Context context)
    {
        // Unavailable rewards also count as clipped here, so they share the gray color.
        return ContextCompat.getColor(context, isAlreadyClipped() ? R.color.legacy_gray_medium_1 : R.color.legacy_green);
    }

    public boolean isAlreadyClipped()
    {
        // True for clipped rewards and for any type other than CLIPPABLE.
        return reward.getClippableType() == ClippableType.ALREADY_CLIPPED || isUnavailable();
    }

    public boolean isUnavailable()
    {
        // Any type that is neither ALREADY_CLIPPED nor CLIPPABLE, a null type included, counts as
        // unavailable.
        return reward.getClippableType() != ClippableType.ALREADY_CLIPPED && reward.getClippableType() != ClippableType.CLIPPABLE;
    }
}
