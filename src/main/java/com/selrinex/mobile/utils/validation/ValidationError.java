/*
 * Records one rule registered against one item, with an optional tag naming where its error is
 * displayed and a string resource id for its message. Validator keeps these records in a hash set.
 * Its equals and hashCode therefore decide which registrations count as duplicates. Two records
 * are equal when their resource ids, rule classes, items and tags all match, even if the rule
 * instances differ.
 */
package com.selrinex.mobile.utils.validation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.selrinex.mobile.utils.validation.rule.Rule;

public class ValidationError<S> {

    public final Rule<S> rule;

    public final S item;

    private final Object tag;

    public final int errorResId;

    /**
     * Rule and item are required. Tag may be null, and errorResId may be 0, which is what
     * Validator.addError passes.
     */
    public ValidationError(@NonNull Rule<S> rule, @NonNull S item, @Nullable Object tag, @StringRes int errorResId) {
        if (rule == null || item == null) {
            throw new IllegalArgumentException("Cannot construct a ValidationError without at least a rule and an item to check. Please verify that these are not null.");
        }

        this.rule = rule;
        this.item = item;
        this.tag = tag;
        this.errorResId = errorResId;
    }

    /**
     * Falls back to the item when no tag was set, so callers always get a display target.
     */
    @NonNull
    public Object getTagOrItem() {
        return tag == null ? item : tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValidationError)) return false;

        ValidationError other = (ValidationError) o;

        return
                errorResId == other.errorResId &&
                        (rule == null ? rule == other.rule : rule.getClass().equals(other.rule.getClass())) &&
                        (item == null ? item == other.item : item.equals(other.item)) &&
                        (tag == null ? tag == other.tag : tag.equals(other.tag));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + errorResId;
        // Uses the rule's class hash, matching equals, which compares only the rule's class.
        result = 31 * result + (rule == null ? 0 : rule.getClass().hashCode());
        result = 31 * result + (item == null ? 0 : item.hashCode());
        result = 31 * result + (tag == null ? 0 : tag.hashCode());

        return result;
    }
}
