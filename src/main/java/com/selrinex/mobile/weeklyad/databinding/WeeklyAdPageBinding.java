/*
 * Declares the page binding shape: the container view, the hybrid and print child bindings, and a
 * bindable WeeklyAdViewModel that a subclass forwards to both children.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel;

public abstract class WeeklyAdPageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final WeeklyAdHybridBaseBinding hybridBinding;
    @NonNull
    public final WeeklyAdFlyerBinding printBinding;
    @Bindable
    protected WeeklyAdViewModel mViewModel;

    /**
     * The app bar view is accepted but no field keeps it, so callers can reach only the container
     * and the two child bindings.
     */
    protected WeeklyAdPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , View appBar
        , WeeklyAdHybridBaseBinding hybridBinding
        , WeeklyAdFlyerBinding printBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.hybridBinding = hybridBinding;
        this.printBinding = printBinding;
    }
    /**
     * A subclass decides how the view model reaches the children and which dirty bits it sets.
     */
    public abstract void setViewModel(@Nullable WeeklyAdViewModel viewModel);

}
