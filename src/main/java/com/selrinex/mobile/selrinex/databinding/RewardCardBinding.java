/*
 * Holds the card, the icon and three text views of a reward card layout so callers can fill them
 * directly. It carries no view model.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RewardCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Argument order differs from field order. The first TextView becomes valueText, the second
     * becomes titleText and the third becomes subtitleText, so a reordered call binds the wrong
     * texts.
     */
    protected RewardCardBinding(Object o, View view, int i, TextView textView, MaterialCardView materialCardView, LinearLayout linearLayout, TextView textView2, TextView textView3, ImageView imageView, TextView textView4) {
        super(o, view, i);
        this.card = materialCardView;
        this.titleText = textView2;
        this.subtitleText = textView3;
        this.valueText = textView;
        this.iconImage = imageView;
    }
}
