/*
 * Tests a TextView's whole text against a pattern and passes when the match result equals the
 * expected flag.
 */
package com.selrinex.mobile.utils.validation.rule;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public class RegexMatchRule implements Rule<TextView> {

    private final Pattern pattern;
    private final boolean trim;
    private final boolean expected;

    public RegexMatchRule(@NonNull Pattern pattern, boolean trim) {
        this(pattern, trim, true);
    }

    public RegexMatchRule(@NonNull Pattern pattern, boolean trim, boolean expected) {
        if (pattern == null) {
            throw new IllegalArgumentException("RegexMatchRule requires a non-null pattern");
        }

        this.pattern = pattern;
        this.trim = trim;
        this.expected = expected;
    }

    @Override
    public boolean test(@Nullable TextView candidate) {
        // A missing view or text fails whatever expected is.
        if (candidate == null || candidate.getText() == null) {
            return false;
        }

        // matches() requires the full text to match, not just a substring; trim strips surrounding
        // whitespace first.
        boolean matched = trim ?
                pattern.matcher(candidate.getText().toString().trim()).matches() :
                pattern.matcher(candidate.getText().toString()).matches();

        // With expected false the rule is inverted: matching text fails and non-matching text
        // passes.
        return expected == matched;
    }
}
