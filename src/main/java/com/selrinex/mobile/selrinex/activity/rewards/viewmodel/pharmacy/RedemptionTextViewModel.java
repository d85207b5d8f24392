/*
 * Text row below the pharmacy rewards whose title and subtitle both depend on whether a reward has
 * already been clipped.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy;

import android.content.Context;

import com.selrinex.mobile.selrinex.R;

public class RedemptionTextViewModel extends PharmacyItemViewModel
{
    private boolean clipped;

    public RedemptionTextViewModel(boolean clipped)
    {
        super(R.layout.view_pharmacy_redemption_text);
        this.clipped = clipped;
    }

    @Override
    public ViewType getViewType()
    {
        return ViewType.REDEMPTION_TEXT;
    }

    public String getSubtitle(Context context)
    {
        // A set flag gives the redeem-your-reward text; otherwise the row tells how long a reward
        // stays valid.
        if (clipped)
        {
            return context.getResources().getString(R.string.redeem_your_reward_subtitle);
        }
        return context.getResources().getString(R.string.pharmacy_valid_for_fourtyfive_days);
    }

    public String getTitle(Context context)
    {
        // The same flag switches the title between the already-clipped text and the
        // choose-your-reward prompt.
        if (clipped)
        {
            return context.getResources().getString(R.string.already_clipped_title);
        }
        return context.getResources().getString(R.string.pharmacy_choose_your_reward);
    }
}
