/*
 * Passes when a non-null TextView holds text.
 */
package com.selrinex.mobile.utils.validation.rule;

import android.widget.TextView;

import androidx.annotation.Nullable;

public class NotEmptyRule implements Rule<TextView> {

    private final boolean trim;

    public NotEmptyRule(boolean trim) {
        this.trim = trim;
    }

    @Override
    public boolean test(@Nullable TextView candidate) {

        if (candidate == null) {
            return false;
        }

        // With trim, "  " has length 0 and fails; without trim, its length of 2 passes.
        int length = trim ? candidate.getText().toString().trim().length() : candidate.length();

        return length > 0;
    }
}
