/*
 * Declares the header binding shape: public title and subtitle text views and a bindable
 * WeeklyAdHeaderViewModel. Unlike the other base types, it declares no abstract setViewModel.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdHeaderViewModel;

public abstract class WeeklyAdTitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Protected so a subclass can read it when filling the two text views.
     */
    @Bindable
    protected WeeklyAdHeaderViewModel mViewModel;

    protected WeeklyAdTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
