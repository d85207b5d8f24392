/*
 * Inflates the home screen banner layout and exposes its container, title, description and two
 * MaterialButtons. The three-argument inflate fills in the default binding component and calls the
 * four-argument one, which inflates R.layout.view_home_screen_banner through inflateInternal and
 * casts the result.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;

public abstract class ViewHomeScreenBannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bannerContainer;
    @NonNull
    public final TextView bannerDescription;

    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView bannerTitle;

    /**
     * Types repeat, so position decides the mapping. The first MaterialButton is primaryButton and
     * the second is secondaryButton. The first TextView is bannerTitle and the last is
     * bannerDescription. Swapping either pair still compiles.
     */
    protected ViewHomeScreenBannerBinding(Object o, View view, int i, MaterialButton materialButton, TextView textView, MaterialButton materialButton2, ConstraintLayout constraintLayout, TextView textView2) {
        super(o, view, i);
        this.primaryButton = materialButton;
        this.bannerTitle = textView;
        this.secondaryButton = materialButton2;
        this.bannerContainer = constraintLayout;
        this.bannerDescription = textView2;
    }

    @NonNull
    public static ViewHomeScreenBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeScreenBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The ViewDataBinding result is cast here rather than typed through a generic argument,
        // and both approaches give the same typed binding.
        return (ViewHomeScreenBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_home_screen_banner, viewGroup, attachToRoot, component);
    }
}
