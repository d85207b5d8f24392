package com.selrinex.mobile.utils;

import android.text.InputFilter;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.selrinex.mobile.utils.validation.ValidationError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Input checks shared by the forms (numbers in a range, receipt date and time, email) and the
 * display of the errors a {@link com.selrinex.mobile.utils.validation.Validator} reports.
 */
public final class ValidationUtils {

    /** A ZIP code: five digits, or ZIP+4 written 49503-1234. */
    public static final Pattern PRIMARY_PATTERN = Pattern.compile("^\\d{5}(-\\d{4})?$");

    /** A person's name: letters, spaces, apostrophes, periods and hyphens. */
    public static final Pattern SECONDARY_PATTERN = Pattern.compile("^[\\p{L} .'-]+$");

    /** A street address line: letters, digits, spaces and the punctuation addresses use. */
    public static final Pattern TERTIARY_PATTERN = Pattern.compile("^[\\p{L}\\d .,'#/-]+$");

    /** PINs too easy to guess for a new PIN: one digit four times and plain runs up or down. */
    public static final String[] disallowedValues = {
            "0000", "1111", "2222", "3333", "4444", "5555", "6666", "7777", "8888", "9999",
            "0123", "1234", "2345", "3456", "4567", "5678", "6789", "3210", "4321", "9876"
    };

    private ValidationUtils() {
    }

    /** Shows each error's message on its field; with focusFirst the first failing field takes focus. */
    public static void showErrors(@Nullable List<ValidationError<?>> errors, boolean focusFirst) {
        if (errors == null) {
            return;
        }
        boolean focused = !focusFirst;
        for (ValidationError<?> error : errors) {
            Object target = error.getTagOrItem();
            if (!(target instanceof View)) {
                continue;
            }
            View view = (View) target;
            CharSequence message = error.errorResId != 0 ? view.getContext().getString(error.errorResId) : null;
            if (view instanceof TextInputLayout) {
                ((TextInputLayout) view).setError(message);
            } else if (view instanceof TextView) {
                ((TextView) view).setError(message);
            }
            if (!focused) {
                focused = view.requestFocus();
            }
        }
    }

    public static void reportErrors(@Nullable List<ValidationError<?>> errors, boolean focusFirst) {
        showErrors(errors, focusFirst);
    }

    /** Marks the field as in error (activated state drives the error look) or clears it. */
    public static void setErrorState(@NonNull View view, boolean hasError) {
        view.setActivated(hasError);
        if (!hasError && view instanceof TextView) {
            ((TextView) view).setError(null);
        }
    }

    /** Whole number from min to max inclusive; anything else, blank included, is out of range. */
    public static boolean isInRange(@Nullable String text, int min, int max) {
        if (text == null) {
            return false;
        }
        try {
            long value = Long.parseLong(text.trim());
            return value >= min && value <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isIntInRange(@Nullable String text, int min, int max) {
        return isInRange(text, min, max);
    }

    /** A receipt time as typed in the HH:MM:SS mask: hours 0-23, minutes and seconds 0-59. */
    public static boolean isValidTime(@Nullable String time) {
        if (time == null || !time.matches("\\d{2}:\\d{2}:\\d{2}")) {
            return false;
        }
        int hours = Integer.parseInt(time.substring(0, 2));
        int minutes = Integer.parseInt(time.substring(3, 5));
        int seconds = Integer.parseInt(time.substring(6, 8));
        return hours < 24 && minutes < 60 && seconds < 60;
    }

    /** A calendar date written MM/DD/YY; 02/30/24 and 13/01/24 are not. */
    public static boolean isValidDate(@Nullable String date) {
        if (date == null || !date.matches("\\d{2}/\\d{2}/\\d{2}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yy", Locale.US);
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isValidEmail(@Nullable CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }

    public static boolean isBlank(@Nullable CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** The email as it is sent: trimmed and lower case; empty for null. */
    @NonNull
    public static CharSequence formatEmail(@Nullable CharSequence email) {
        return email == null ? "" : email.toString().trim().toLowerCase(Locale.US);
    }

    /** Lets through letters, digits and spaces only, dropping anything else typed or pasted. */
    @NonNull
    public static InputFilter createForcedAlphaNumericFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c) || c == ' ') {
                    kept.append(c);
                } else {
                    changed = true;
                }
            }
            return changed ? kept.toString() : null;
        };
    }
}
