/*
 * Exposes the icon, title and subtitle views of a credit-group row, along with the
 * CreditGroupViewModel they are bound to. A subclass implements setViewModel to supply the model.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.CreditGroupViewModel;

public abstract class PharmacyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected CreditGroupViewModel viewModel;

    /**
     * The first TextView argument becomes titleText and the second becomes subtitleText. Swapping
     * them still compiles.
     */
    protected PharmacyBinding(Object o, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(o, view, i);
        this.iconImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * Marked nullable, so an implementation must handle the model being cleared.
     */
    public abstract void setViewModel(@Nullable CreditGroupViewModel viewModel);
}
