/*
 * A horizontal label that shows an amount in three text views (dollar sign, whole dollars and
 * two-digit cents), inflated from one layout into this LinearLayout. A style attribute read at
 * construction chooses their text appearances. setValue splits a double into the dollars and cents
 * texts and leaves the sign view unchanged.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds;
import com.selrinex.mobile.utils.CurrencyFormatter;
import com.selrinex.mobile.utils.DimensionUtils;

public class SelrinexCurrencyLabel extends LinearLayout {
    private TextView dollarSignView;
    private TextView dollarsView;
    private TextView centsView;
    /**
     * Style choice read from the attribute array; it is used only in the constructor.
     */
    private int labelStyle = 0;

    public SelrinexCurrencyLabel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.Styleable.SelrinexCurrencyLabel, 0, 0);
        try {
            // Index 0 is the first attribute in the SelrinexCurrencyLabel styleable array. Values 1
            // and 3 choose the green and large grey styles, and anything else uses the default.
            labelStyle = a.getInt(0, 0);
        } finally {
            a.recycle();
        }
        // Top gravity lines up the smaller sign and cents text with the top of the larger dollars
        // text.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.TOP);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's views children of this LinearLayout, so the
        // findViewById calls below find them.
        inflater.inflate(R.layout.view_currency_label, this, true);
        dollarSignView = findViewById(R.id.dollar_sign);
        dollarsView = findViewById(R.id.label_dollars);
        centsView = findViewById(R.id.label_cents);
        // Text appearances are not applied in the layout editor preview.
        if (!isInEditMode()) {
            if (labelStyle == 3) {
                DimensionUtils.setTextAppearance(dollarSignView, context,
                        R.style.TextAppearance_Selrinex_MediumDarkGreyText);
                DimensionUtils.setTextAppearance(dollarsView, context,
                        R.style.TextAppearance_Selrinex_ExtraLargeDarkGreyText);
                DimensionUtils.setTextAppearance(centsView, context,
                        R.style.TextAppearance_Selrinex_MediumDarkGreyText);
            } else if (labelStyle == 1) {
                DimensionUtils.setTextAppearance(dollarSignView, context,
                        R.style.TextAppearance_Selrinex_SmallGreenText);
                DimensionUtils.setTextAppearance(dollarsView, context,
                        R.style.TextAppearance_Selrinex_LargeGreenText);
                DimensionUtils.setTextAppearance(centsView, context,
                        R.style.TextAppearance_Selrinex_SmallGreenText);
            } else {
                // default style
                DimensionUtils.setTextAppearance(dollarSignView, context,
                        R.style.TextAppearance_Selrinex_SmallDarkGreyText);
                DimensionUtils.setTextAppearance(dollarsView, context,
                        R.style.TextAppearance_Selrinex_LargeDarkGreyText);
                DimensionUtils.setTextAppearance(centsView, context,
                        R.style.TextAppearance_Selrinex_SmallDarkGreyText);
            }
        }
    }

    public void setValue(double doubleValue) {
        // The amount is rounded to whole cents and split into dollars and cents. For 12.34 that is
        // whole 12 and decimal 34; for 5.07 it is "5" and "07".
        long totalCents = Math.round(Math.abs(doubleValue) * 100);
        int whole = (int) (totalCents / 100);
        // Rounding happens before the split, so 2.999 shows as "3" and "00". A negative amount
        // keeps its sign on the dollars, so -1.25 shows as "-1" and "25".
        int decimal = (int) (totalCents % 100);
        String wholeString = CurrencyFormatter.formatNumber(whole);
        // The minus sign is added only when something nonzero remains after rounding, so -0.004
        // shows "0" and "00" without a sign.
        if (doubleValue < 0 && totalCents > 0) {
            wholeString = "-" + wholeString;
        }
        String decimalString;
        // decimal is always 0 to 99, so one leading zero is enough to make every cents text two
        // digits.
        if (decimal < 10) {
            decimalString = "0" + decimal;
        } else {
            decimalString = Integer.toString(decimal);
        }
        dollarsView.setText(wholeString);
        centsView.setText(decimalString);
    }

}
