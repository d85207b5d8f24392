/*
 * Compares a candidate TextView's text with a reference field fixed at construction. Both texts
 * are read at test time, so later edits count.
 */
package com.selrinex.mobile.utils.validation.rule;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FieldsMatchRule implements Rule<TextView> {

    private final TextView field;
    private final boolean trim;
    private final boolean ignoreCase;

    public FieldsMatchRule(@NonNull TextView field, boolean trim) {
        this(field, trim, false);
    }

    public FieldsMatchRule(@NonNull TextView field, boolean trim, boolean ignoreCase) {
        if (field == null) {
            throw new IllegalArgumentException("FieldsMatchRule requires a non-null field to use for comparison");
        }
        this.field = field;
        this.trim = trim;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public boolean test(@Nullable TextView candidate) {
        // Any missing view or text fails rather than matching.
        if (candidate == null || candidate.getText() == null || field.getText() == null) {
            return false;
        }

        String candidateString = candidate.getText().toString();
        String fieldString = field.getText().toString();

        // Both sides are trimmed, so " abc" and "abc " match when trim is true.
        if (trim) {
            candidateString = candidateString.trim();
            fieldString = fieldString.trim();
        }

        // With ignoreCase, equalsIgnoreCase makes "Abc" match "aBC".
        if (ignoreCase) {
            return candidateString.equalsIgnoreCase(fieldString);
        } else {
            return candidateString.equals(fieldString);
        }
    }
}
