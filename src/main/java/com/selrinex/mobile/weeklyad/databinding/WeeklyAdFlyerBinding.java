/*
 * Declares the flyer screen's views (a FlyerView, a ProgressView, a ConstraintLayout container and
 * a title TextView) and a WeeklyAdViewModel slot. The constructor stores each view once, and
 * concrete bindings such as WeeklyAdFlyerProgressBinding pass the views in and implement
 * setViewModel.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.flipp.flyerkit.FlyerView;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel;
import com.selrinex.mobile.widget.ProgressView;

public abstract class WeeklyAdFlyerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FlyerView flyerView;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    protected WeeklyAdViewModel viewModel;

    protected WeeklyAdFlyerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlyerView flyerView
        , ProgressView progressView
        , TextView titleText
        , ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flyerView = flyerView;
        this.progressView = progressView;
        this.titleText = titleText;
        this.container = container;
    }
    /**
     * In WeeklyAdFlyerProgressBinding this stores the model, marks it dirty and schedules a
     * rebind. A null model is accepted, and the bound views then get default values.
     */
    public abstract void setViewModel(@Nullable WeeklyAdViewModel viewModel);
}
