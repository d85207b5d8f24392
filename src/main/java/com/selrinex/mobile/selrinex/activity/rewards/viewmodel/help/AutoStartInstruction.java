/*
 * Holds whether auto start is on and turns that flag into one of two localized help instructions,
 * read from the given context's resources.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel.help;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;

public class AutoStartInstruction
{
    private final boolean autoStart;

    public AutoStartInstruction(boolean autoStart)
    {
        this.autoStart = autoStart;
    }

    @NonNull
    public String getInstruction(@NonNull Context context)
    {
        // The flag is set once in the constructor, so the same instance always returns the same
        // instruction.
        if (isAutoStart())
        {
            return context.getResources().getString(R.string.rewards_remediation_help_instruction_auto_start_on);
        }
        else
        {
            return context.getResources().getString(R.string.rewards_remediation_help_instruction_auto_start_off);
        }
    }

    public boolean isAutoStart()
    {
        return autoStart;
    }
}
