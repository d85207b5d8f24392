package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

/**
 * Card with an image, a title and a ViewPager2 pager.
 */
public abstract class CarouselBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 pager;

    protected CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView card, ImageView imageView, TextView titleText, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.imageView = imageView;
        this.titleText = titleText;
        this.pager = pager;
    }
}
