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
        if (barcode.format == 1024 || barcode.format == 64) {
            // Both types take the UPC-E expansion path, but expandUpcE changes only 8-character
            // codes.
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

        // Keeps characters 0-2, inserts five zeros, then chars 3-5 and 7. Char 6 is dropped. For
        // example, "01234565" becomes "012000003455".
        upce.append(code.substring(0, 3));

        upce.append("00000");       // Replicate the default digit 5 times
        upce.append(code.substring(3, 6));
        upce.append(code.substring(7, 8));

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
