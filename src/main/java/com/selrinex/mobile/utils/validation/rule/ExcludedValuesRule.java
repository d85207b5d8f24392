/*
 * Passes when a TextView's text equals none of the given strings, compared exactly, without
 * trimming or case folding.
 */
package com.selrinex.mobile.utils.validation.rule;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExcludedValuesRule implements Rule<TextView> {

    protected final String[] values;

    public ExcludedValuesRule(@NonNull String... values) {
        this.values = values;
    }

    @Override
    public boolean test(@Nullable TextView candidate) {
        // A null view fails; with an empty values array, any non-null view passes.
        if (candidate == null) {
            return false;
        }

        for (String val : values) {
            if (val.equals(candidate.getText().toString())) {
                return false;
            }
        }

        return true;
    }
}
