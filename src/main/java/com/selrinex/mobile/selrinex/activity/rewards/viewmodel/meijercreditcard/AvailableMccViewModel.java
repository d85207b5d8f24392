/*
 * Card view model for the credit card program shown when no program data exists, bound to the
 * available-card layout.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;

import java.util.Objects;

public class AvailableMccViewModel extends PharmacyProgramViewModel2
{
    public AvailableMccViewModel()
    {
        super(R.layout.view_available_mcc);
    }

    @Override
    public long getId()
    {
        // The hash covers only the class name string, so every instance reports the same id.
        return Objects.hash(AvailableMccViewModel.class.toString());
    }

    @NonNull
    @Override
    public RewardItemType getType()
    {
        return RewardItemType.MCC_PROGRAM;
    }
}
