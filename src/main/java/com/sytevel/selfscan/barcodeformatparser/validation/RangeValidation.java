/*
 * Validator that accepts a field whose numeric value lies between min and max, both bounds
 * included; describe and toString show them as "min-max".
 */
package com.sytevel.selfscan.barcodeformatparser.validation;

import androidx.annotation.NonNull;

public final class RangeValidation extends Validation {
    public final long min;
    public final long max;

    public RangeValidation(long min, long max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public String describe() {
        return min + "-" + max;
    }

    /**
     * Leading zeros are skipped, but the last character is always kept, so "0015" is read as 15
     * and "000" as 0. Empty or non-numeric text, or a value beyond the long range, makes parseLong
     * throw and returns false. If min is greater than max, no value matches.
     */
    @Override
    public boolean matches2(@NonNull String barcode) {
        int i = 0;

        while (i < barcode.length() - 1 && barcode.charAt(i) == '0') {
            i++;
        }

        try {
            long value = Long.parseLong(barcode.substring(i));

            return value >= min && value <= max;
        } catch (NumberFormatException exception) {
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RangeValidation obj = (RangeValidation) o;

        return min == obj.min && max == obj.max;
    }

    @Override
    public String toString() {
        //noinspection StringBufferReplaceableByString
        return new StringBuilder()
                .append("RangeValidation")
                .append("(")
                .append(min)
                .append("-")
                .append(max)
                .append(")")
                .toString();
    }
}
