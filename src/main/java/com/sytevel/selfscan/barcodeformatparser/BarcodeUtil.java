/*
 * Static helpers for barcode strings: digit checks, an EAN-style check digit computed over the
 * given digits, leading-zero removal, and removal of a three-character AIM header that is
 * validated first when aimCheckEnabled is set. FormatDescriber.parse calls removeAimHeader before
 * handing a barcode to a registry, and ExactIntegerValidation uses stripLeadingZeros.
 */
package com.sytevel.selfscan.barcodeformatparser;

import androidx.annotation.NonNull;

import com.sytevel.selfscan.helpers.error.MDCBarcodeException;

public final class BarcodeUtil {
    /**
     * When true, removeAimHeader validates and drops the AIM header; when false, barcodes pass
     * through unchanged.
     */
    private static boolean aimCheckEnabled;

    // Checks the "]" + symbology + modifier prefix of an AIM-prefixed barcode
    private static void validateAimHeader(String barcode) throws MDCBarcodeException {
        // Any barcode of fewer than four characters is rejected, so at least one data character must
        // follow the three-character header.
        if (barcode.length() < 4) {
            throw new MDCBarcodeException("Invalid AIM barcode length. Got " + barcode.length() + " must be at least 4 digits long!", MDCBarcodeException.Reason.INVALID_LENGTH);
        }

        if (!barcode.startsWith("]")) {
            throw new MDCBarcodeException("Invalid AIM barcode. Barcode must start with ']'!", MDCBarcodeException.Reason.INVALID_PREFIX);
        }

        if (!barcode.substring(1, 2).matches("[ACdEeF-ILMQSUzX]")) {
            throw new MDCBarcodeException("Invalid AIM barcode. Second character must match the following regex: [ACdEeF-ILMQSUzX]!", MDCBarcodeException.Reason.AIM_INVALID_SECOND_CHAR);
        }

        if (!barcode.substring(2, 3).matches("[0-9A-F]")) {
            throw new MDCBarcodeException("Invalid AIM barcode. Third character must match the following regex: [0-9A-F]!", MDCBarcodeException.Reason.AIM_INVALID_THIRD_CHAR);
        }
    }

    /**
     * Returns true for an empty string, since the loop then finds no non-digit.
     */
    public static boolean isDigits(@NonNull String string) {
        char[] chars = string.toCharArray();

        for (char ch : chars) {
            if (!isDigit(ch)) {
                return false;
            }
        }

        return true;
    }

    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    /**
     * Weights the digits 3, 1, 3, ... starting from the rightmost one and returns the digit that
     * lifts the sum to a multiple of ten; for "123" the sum is 3*3 + 2*1 + 1*3 = 14, so the result
     * is '6'. Empty input or any non-digit throws.
     */
    public static char calculateEanChecksum(@NonNull String barcode) throws MDCBarcodeException {
        if (barcode.length() == 0) {
            throw new MDCBarcodeException("Cannot calculate EAN checksum for empty string!");
        }

        int sum = 0;
        for (int ci = barcode.length() - 1, xi = 3; ci >= 0; ci--) {
            int ch = barcode.charAt(ci);

            if (!isDigit((char) ch)) {
                throw new MDCBarcodeException("Found non digit character: '" + ((char) ch) + "'");
            }

            int num = ch - '0';
            sum += num * xi;
            xi = xi == 3 ? 1 : 3;
        }

        int rem = sum % 10;

        // A sum already divisible by ten yields '0' rather than the character for ten.
        if (rem != 0) {
            return (char) ('0' + (10 - rem));
        }

        return '0';
    }

    /**
     * Keeps at least the final character, so "0012" gives "12" and "000" gives "0"; the loop never
     * inspects the last position, which is the fallback start.
     */
    public static String stripLeadingZeros(@NonNull String barcode) {
        if (barcode.length() <= 1) {
            return barcode;
        }

        int begin = barcode.length() - 1;
        for (int i = 0; i < barcode.length() - 1; i++) {
            if (barcode.charAt(i) != '0') {
                begin = i;
                break;
            }
        }

        return barcode.substring(begin, barcode.length());
    }

    public static String removeAimHeader(@NonNull String barcode) throws MDCBarcodeException {
        if (aimCheckEnabled) {
            validateAimHeader(barcode);

            barcode = barcode.substring(3);
        }

        return barcode;
    }
}
