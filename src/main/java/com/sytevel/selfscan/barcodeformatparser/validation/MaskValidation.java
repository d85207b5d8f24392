/*
 * Validator that checks a field against a digit mask, compiled once into a regular expression in
 * the constructor; describe returns the mask as given, and equals compares the generated regex
 * text, so two instances built from the same mask are equal.
 */
package com.sytevel.selfscan.barcodeformatparser.validation;

import androidx.annotation.NonNull;

import com.sytevel.selfscan.barcodeformatparser.BarcodeFormat;

import java.util.regex.Pattern;

/**
 * A digit mask turned into an anchored regex. Example: "12?*" becomes "^12[0-9][0-9]*$".
 */
public final class MaskValidation extends Validation {
    private final String mask;
    private final Pattern regex;

    /**
     * Every character is checked before any regex is built, so a mask with letters or other
     * symbols throws InvalidBarcodeFormat and no instance is created; digits are appended as they
     * are because they have no special regex meaning.
     */
    public MaskValidation(@NonNull String pattern) throws BarcodeFormat.InvalidBarcodeFormat {
        char[] chars = pattern.toCharArray();

        this.mask = pattern;

        for (char ch : chars) {
            if (ch != '?' && ch != '*' && (ch < '0' || ch > '9')) {
                throw new BarcodeFormat.InvalidBarcodeFormat("Invalid field validation mask: '" + pattern + "', masks may only contain digits (0-9), asterisks (*) and question marks (?)!");
            }
        }

        // '?' matches one digit, '*' any number of digits, other characters match literally
        StringBuilder regex = new StringBuilder();
        regex.append("^");
        for (char ch : chars) {
            if (ch == '?') {
                regex.append("[0-9]");
            } else if (ch == '*') {
                regex.append("[0-9]*");
            } else {
                regex.append(ch);
            }
        }
        // The trailing "$" anchors the end; matches() already
        // requires the whole input to match.
        regex.append("$");

        this.regex = Pattern.compile(regex.toString());
    }

    @Override
    public String describe() {
        return mask;
    }

    /**
     * With mask "12?*", "12" fails because '?' needs one digit, while "123" and "1234567" pass; an
     * empty mask yields "^$", which accepts only empty input.
     */
    @Override
    public boolean matches2(@NonNull String barcode) {
        return regex.matcher(barcode).matches();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MaskValidation obj = (MaskValidation) o;

        return regex.pattern().equals(obj.regex.pattern());
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("MaskValidation")
                .append("(originalPattern:")
                .append(mask)
                .append(", usedRegex:")
                .append(regex.pattern())
                .append(")")
                .toString();
    }
}
