/*
 * Program card using the purgatory layout; everything else comes from the parent program view
 * model.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;

public class PurgatoryMccViewModel extends MccProgramViewModel
{
    public PurgatoryMccViewModel(MccProgram program)
    {
        super(R.layout.view_in_progress_mcc_purgatory_reward_card, program);
    }
}
