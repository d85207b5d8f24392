/*
 * Base view model for credit card program cards: it wraps one program, exposes its earn progress
 * and target, and formats the amount still needed.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;
import com.selrinex.mobile.utils.CurrencyFormatter;

import java.util.Objects;

public class MccProgramViewModel extends PharmacyProgramViewModel2
{
    protected MccProgram program;

    public MccProgramViewModel(@LayoutRes int layoutID, MccProgram program)
    {
        super(layoutID);
        this.program = program;
    }

    @Override
    public long getId()
    {
        // Combining the runtime class name with the program gives different ids to different
        // subclasses wrapping the same program.
        return Objects.hash(getClass().toString(), this.program);
    }

    @NonNull
    @Override
    public RewardItemType getType()
    {
        return RewardItemType.MCC_PROGRAM;
    }

    public String getRemainingAmount()
    {
        // Target minus progress as doubles, so target 500 and progress 120.5 gives 379.5 before
        // formatting; progress above target gives a negative amount.
        return CurrencyFormatter.format(program.getEarnRequirement().getTarget().doubleValue() - program.getEarnRequirement().getProgress().doubleValue());
    }

    public MccProgram getProgram()
    {
        return program;
    }
    public float getProgress2()
    {
        return program.getEarnRequirement().getProgress();
    }
    public float getTarget2()
    {
        return program.getEarnRequirement().getTarget();
    }
}
