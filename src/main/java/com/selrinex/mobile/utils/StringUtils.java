package com.selrinex.mobile.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StringUtils {
    public static boolean isNumeric(@Nullable final String str) {
        // str is null or not an integer if it is zero length or
        // contains anything besides numeric characters: [0-9]
        return (str != null && str.matches("^\\d+$"));
    }

    public static boolean isNullOrEmpty(@Nullable final String str) {
        // str is null or zero length
        return (str == null || str.isEmpty());
    }

    public static boolean isNullOrBlank(@Nullable final String str) {
        // str is null, or has no non-whitespace characters
        return (str == null || str.trim().isEmpty());
    }

    /**
     * Converts a CharSequence object into its String equivalent, or an empty string when it is
     * null or blank. Use it to deal with CharSequence objects, such as the ones returned by
     * methods in EditText.
     */
    @NonNull
    public static String nullToEmpty(@Nullable CharSequence text) {
        // Blank text also becomes an empty string, according to the doc comment above.
        return text == null || kotlin.text.StringsKt.isBlank(text) ? "" : text.toString();
    }
}
