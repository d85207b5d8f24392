package com.selrinex.mobile.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.regex.Pattern;

public class BarcodeUtils {

    /**
     * Matches 8 to 12 digits only, with no separators.
     */
    private static final Pattern DIGITS_PATTERN = Pattern.compile("[0-9]{8,12}");

    @NonNull
    public static String getBarcodeNumber(@NonNull Barcode barcode) {
        // 1024 is UPC-E, 64 is EAN-8
        if (barcode.format == 1024) {
            // Only UPC-E takes the expansion path; EAN-8 is already a full code.
            String codeNumber = expandUpcE(barcode.rawValue);
            return normalizeUpc(codeNumber);
        } else {
            return normalizeUpc(barcode.rawValue);
        }
    }

    @NonNull
    public static String expandUpcE(@NonNull String code) {
        // UPCE codes should be 8 digits
        if (code.length() != 8) {
            return code;
        }

        StringBuilder upce = new StringBuilder();

        // Expands by the standard UPC-E rules, selected by char 6, and keeps the check digit
        // (char 7). For example, "01234565" becomes "012345000065".
        char last = code.charAt(6);
        switch (last) {
            case '0':
            case '1':
            case '2':
                upce.append(code.substring(0, 3)).append(last).append("0000")
                        .append(code.substring(3, 6));
                break;
            case '3':
                upce.append(code.substring(0, 4)).append("00000").append(code.substring(4, 6));
                break;
            case '4':
                upce.append(code.substring(0, 5)).append("00000").append(code.charAt(5));
                break;
            default:
                upce.append(code.substring(0, 6)).append("0000").append(last);
                break;
        }
        upce.append(code.charAt(7));

        return upce.toString();
    }

    public static boolean isCode39(@NonNull Barcode barcode) {
        // 2 is CODE-39
        return barcode.format == 2;
    }

    public static boolean isPhoneNumber(@NonNull String code) {
        return DIGITS_PATTERN.matcher(code).matches();
    }

    @NonNull
    public static String normalizeUpc(@Nullable String code) {
        if (code != null) {
            String upc = code.trim();
            // Drop the last digit of codes longer than 11 characters
            if (upc.length() > 11) {
                upc = upc.substring(0, upc.length() - 1);
            }
            if (upc.startsWith("0")) {
                upc = upc.substring(1);
            }
            return upc;
        } else {
            // Null input gives an empty string, never null.
            return "";
        }
    }
}
