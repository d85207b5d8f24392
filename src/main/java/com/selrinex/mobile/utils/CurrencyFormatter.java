package com.selrinex.mobile.utils;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Dollar amounts as the app shows them ("$1,234.50", "$3.459" for fuel), plus the phone-number and
 * text-style helpers the price views use.
 */
public final class CurrencyFormatter {

    private static final DecimalFormatSymbols US = DecimalFormatSymbols.getInstance(Locale.US);

    private CurrencyFormatter() {
    }

    private static String pattern(String pattern, double value) {
        return new DecimalFormat(pattern, US).format(value);
    }

    /** "$1,234.50"; negative amounts as "-$1.00". */
    @NonNull
    public static String format(double value) {
        return value < 0 ? "-" + pattern("$#,##0.00", -value) : pattern("$#,##0.00", value);
    }

    /** A phone or member number written as a phone number; empty for null. */
    @NonNull
    public static String format(@Nullable String phoneNumber) {
        return PhoneFormatter.format(phoneNumber).toString();
    }

    @NonNull
    public static String formatCurrency(double value) {
        return format(value);
    }

    @NonNull
    public static String dollarFormat(double value) {
        return format(value);
    }

    /** The amount with two decimals and no currency sign: "12.30". */
    @NonNull
    public static String formatAmount(double value) {
        return pattern("#,##0.00", value);
    }

    /** "$0.50" for amounts under a dollar; null counts as zero. */
    @NonNull
    public static String getDollarFormatLeadingZero(@Nullable Double value) {
        return format(value == null ? 0.0 : value);
    }

    /** Whole amounts without cents ("$12"), others with two decimals ("$12.30"). */
    @NonNull
    public static String getSimpleDollarFormat(float value) {
        return value % 1 == 0 ? pattern("$#,##0", value) : pattern("$#,##0.00", value);
    }

    /** Fuel prices keep tenths of a cent: "$3.459". */
    @NonNull
    public static String formatGasPrice(double price) {
        return pattern("$#,##0.000", price);
    }

    /** Whole number with thousands separators: "1,234". */
    @NonNull
    public static String formatNumber(long value) {
        return pattern("#,##0", value);
    }

    @NonNull
    public static String formatPhone(@Nullable String phoneNumber) {
        return PhoneFormatter.format(phoneNumber).toString();
    }

    @NonNull
    public static String formatPhoneNumber(@Nullable String phoneNumber) {
        return PhoneFormatter.format(phoneNumber).toString();
    }

    /** Copies text size, colour and style of a text appearance onto the paint. */
    public static void applyTextStyle(@NonNull Resources.Theme theme, @NonNull TextPaint paint, @StyleRes int style) {
        TypedArray a = theme.obtainStyledAttributes(style, new int[] {
            // ascending attribute ids, as obtainStyledAttributes needs
            android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.textColor });
        try {
            paint.setTextSize(a.getDimension(0, paint.getTextSize()));
            paint.setColor(a.getColor(2, paint.getColor()));
            int textStyle = a.getInt(1, Typeface.NORMAL);
            paint.setTypeface(Typeface.create(paint.getTypeface(), textStyle));
        } finally {
            a.recycle();
        }
    }

    public static void applyTextAppearance(@NonNull Resources.Theme theme, @NonNull TextPaint paint, @StyleRes int textAppearance) {
        applyTextStyle(theme, paint, textAppearance);
    }
}
