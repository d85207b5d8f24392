/*
 * Base of the field validators: describe gives display text, matches2 tests a field's string, and
 * isExact is false unless overridden.
 */
package com.sytevel.selfscan.barcodeformatparser.validation;

import androidx.annotation.NonNull;

public abstract class Validation<T> {
    public abstract String describe();
    public abstract boolean matches2(@NonNull String input);

    public boolean isExact() {
        return false;
    }
}
