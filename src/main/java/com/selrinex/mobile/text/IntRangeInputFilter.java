/*
 * InputFilter that accepts an edit only when the whole text after the edit parses as an int within
 * min..max, inclusive.
 */
package com.selrinex.mobile.text;

import android.text.InputFilter;
import android.text.Spanned;

import timber.log.Timber;

public class IntRangeInputFilter implements InputFilter {
    private int min;
    private int max;

    public IntRangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int input;
        try {
            // Build the text that results from applying the edit to the existing text
            String newVal = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            input = Integer.parseInt(newVal);
            if (input >= min && input <= max)
                return null;
        } catch (NumberFormatException e) {
            Timber.w("Number format exception parsing input");
        }
        // Returning "" replaces the inserted text with nothing. With min 1, max 99 and text "9",
        // typing "9" gives "99", which is kept, while a third "9" gives "999", which is dropped. A
        // pure deletion already has an empty source, so it still takes effect.
        return "";
    }
}
