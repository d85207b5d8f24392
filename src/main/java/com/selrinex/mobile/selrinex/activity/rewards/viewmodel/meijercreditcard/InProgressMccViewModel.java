/*
 * Program card for a program in progress; it only picks the in-progress layout and reuses the
 * parent's behavior.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;

public class InProgressMccViewModel extends MccProgramViewModel
{
    public InProgressMccViewModel(MccProgram program)
    {
        super(R.layout.view_in_progress_mcc_reward_card, program);
    }
}
