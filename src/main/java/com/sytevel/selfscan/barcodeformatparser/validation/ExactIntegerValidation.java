/*
 * Validator that accepts a field only when its digits parse to one given long value; isExact makes
 * FormatDescriber report it as a fixed value.
 */
package com.sytevel.selfscan.barcodeformatparser.validation;

import androidx.annotation.NonNull;

import com.sytevel.selfscan.barcodeformatparser.BarcodeUtil;

public final class ExactIntegerValidation extends Validation<Long> {
    private final long value;

    public ExactIntegerValidation(long value) {
        this.value = value;
    }

    @Override
    public String describe() {
        return value + "";
    }

    /**
     * Strips leading zeros first, so "0042" matches 42; empty text, non-numeric text or a number
     * beyond the long range makes parseLong throw, and the result stays false.
     */
    @Override
    public boolean matches2(@NonNull String barcode) {
        barcode = BarcodeUtil.stripLeadingZeros(barcode);

        boolean matches = false;
        try {
            matches = Long.parseLong(barcode) == value;
        } catch (NumberFormatException e) {}

        return matches;
    }

    public Long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExactIntegerValidation obj = (ExactIntegerValidation) o;

        return value == obj.value;
    }

    @Override
    public String toString() {
        //noinspection StringBufferReplaceableByString
        return new StringBuilder()
                .append("ExactIntegerValidation")
                .append("(")
                .append(value)
                .append(")")
                .toString();
    }

    public boolean isExact() {
        return true;
    }
}
