/*
 * Converts free-form text to a boolean by lowercasing and trimming it, then matching a fixed set
 * of true and false spellings.
 */
package com.sytevel.selfscan.util;

import androidx.annotation.NonNull;

import java.util.TimeZone;

public class BooleanUtil {
    static {
        TimeZone.getTimeZone("UTC");
    }

    public static boolean parseBoolean(@NonNull String value, boolean defaultResult) {
        switch (value.toLowerCase().trim()) {
            case "true":
            case "yes":
            case "1":
            case "t":
                return true;

            case "false":
            case "no":
            case "0":
            case "f":
                return false;
        }
        // Any other text yields defaultResult; for example, " YES " gives true, while "maybe"
        // gives the default.
        return defaultResult;
    }
}
