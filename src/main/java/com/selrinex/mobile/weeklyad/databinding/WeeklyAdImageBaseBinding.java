/*
 * Declares a binding shape for a single-image layout: a public ImageView and a bindable
 * WeeklyAdImageViewModel, with setViewModel left to a subclass.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdImageViewModel;

public abstract class WeeklyAdImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * Protected so a subclass can read it when binding the image.
     */
    @Bindable
    protected WeeklyAdImageViewModel mViewModel;

    /**
     * The subclass passes in the ImageView it found through mapping.
     */
    protected WeeklyAdImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setViewModel(@Nullable WeeklyAdImageViewModel viewModel);

}
