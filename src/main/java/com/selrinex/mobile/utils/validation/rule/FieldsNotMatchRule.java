/*
 * Inverts FieldsMatchRule, always with case-sensitive comparison.
 */
package com.selrinex.mobile.utils.validation.rule;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FieldsNotMatchRule extends FieldsMatchRule {

    public FieldsNotMatchRule(@NonNull TextView field, boolean trim) {
        super(field, trim);
    }

    @Override
    public boolean test(@Nullable TextView candidate) {
        // Inverting also turns the missing-view and missing-text cases into passes.
        return !super.test(candidate);
    }
}
