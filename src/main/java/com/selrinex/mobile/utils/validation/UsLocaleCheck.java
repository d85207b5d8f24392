/*
 * Reports whether the default locale equals Locale.US exactly.
 */
package com.selrinex.mobile.utils.validation;

import java.util.Locale;

public class UsLocaleCheck {
    public static boolean isUsLocale() {
        return Locale.getDefault().equals(Locale.US);
    }
}
