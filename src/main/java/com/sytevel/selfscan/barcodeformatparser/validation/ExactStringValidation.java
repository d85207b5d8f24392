/*
 * Validator that accepts a field only when its text equals one given string, compared
 * case-sensitively with String.equals; describe wraps the value in double quotes.
 */
package com.sytevel.selfscan.barcodeformatparser.validation;

import androidx.annotation.NonNull;

public final class ExactStringValidation extends Validation<String> {
    private final String value;

    public ExactStringValidation(@NonNull String value) {
        this.value = value;
    }

    @Override
    public String describe() {
        return "\"" + value + "\"";
    }

    /**
     * No leading zeros are stripped here, unlike ExactIntegerValidation, so a value of "7" does
     * not match "007".
     */
    @Override
    public boolean matches2(@NonNull String barcode) {
        return value.equals(barcode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExactStringValidation obj = (ExactStringValidation) o;

        return value.equals(obj.value);
    }

    @Override
    public String toString() {
        //noinspection StringBufferReplaceableByString
        return new StringBuilder()
                .append("ExactStringValidation")
                .append("(")
                .append(value)
                .append(")")
                .toString();
    }

    /**
     * Counted as a fixed value by FormatDescriber, which prints it as string(...).
     */
    public boolean isExact() {
        return true;
    }
}
