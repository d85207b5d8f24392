package com.selrinex.mobile.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

/**
 * US phone numbers: strips input to digits, formats ten digits as "(616) 555-0123" (or
 * "616-555-0123" with dashes only) as they are typed, and tells whether a number is complete.
 */
public final class PhoneFormatter {

    private static final int PHONE_LENGTH = 10;

    /** A phone number as typed: "(616) 555-0123", "616-555-0123", "616.555.0123" or ten digits. */
    public static final Pattern FIRST_PATTERN = Pattern.compile("^\\(?[2-9]\\d{2}\\)?[ .-]?[2-9]\\d{2}[ .-]?\\d{4}$");

    /** A phone number as sent: ten digits only. */
    public static final Pattern SECOND_PATTERN = Pattern.compile("^\\d{10}$");

    /** The PIN that goes with the phone number: four digits. */
    public static final Pattern THIRD_PATTERN = Pattern.compile("^\\d{4}$");

    private PhoneFormatter() {
    }

    /** Digits only; a leading US country code 1 on an eleven-digit number is dropped. */
    @NonNull
    public static String sanitize(@Nullable CharSequence input) {
        if (input == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        if (digits.length() == PHONE_LENGTH + 1 && digits.charAt(0) == '1') {
            digits.deleteCharAt(0);
        }
        return digits.toString();
    }

    /** Formats the digits typed so far: "(616", "(616) 555", "(616) 555-0123". */
    @NonNull
    public static CharSequence format(@Nullable CharSequence input) {
        return format(input, false);
    }

    /**
     * Formats the digits typed so far, as "(616) 555-0123" or, with dashesOnly, "616-555-0123".
     * Digits past the tenth are kept at the end unformatted.
     */
    @NonNull
    public static CharSequence format(@Nullable CharSequence input, boolean dashesOnly) {
        String digits = sanitize(input);
        int length = digits.length();
        if (length == 0) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        result.append(dashesOnly ? "" : "(").append(digits, 0, Math.min(3, length));
        if (length > 3) {
            result.append(dashesOnly ? "-" : ") ").append(digits, 3, Math.min(6, length));
        }
        if (length > 6) {
            result.append('-').append(digits, 6, Math.min(PHONE_LENGTH, length));
        }
        if (length > PHONE_LENGTH) {
            result.append(digits.substring(PHONE_LENGTH));
        }
        return result.toString();
    }

    @NonNull
    public static CharSequence formatForDisplay(@Nullable CharSequence input) {
        return format(input);
    }

    @NonNull
    public static CharSequence formatPhoneNumber(@Nullable CharSequence input, boolean dashesOnly) {
        return format(input, dashesOnly);
    }

    /** Ten digits whose area code and exchange do not start with 0 or 1. */
    public static boolean isValid(@Nullable CharSequence input) {
        String digits = sanitize(input);
        return digits.length() == PHONE_LENGTH
            && digits.charAt(0) >= '2'
            && digits.charAt(3) >= '2';
    }

    public static boolean isValidPhone(@Nullable CharSequence input) {
        return isValid(input);
    }

    /** True once ten digits are entered. */
    public static boolean isComplete(@Nullable CharSequence input) {
        return sanitize(input).length() == PHONE_LENGTH;
    }

    public static boolean validate(@Nullable CharSequence input) {
        return isValid(input);
    }

    /** Whether any of the count characters from start is a digit. */
    public static boolean containsDigit(@NonNull CharSequence s, int start, int count) {
        int end = Math.min(s.length(), start + count);
        for (int i = Math.max(0, start); i < end; i++) {
            if (Character.isDigit(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
