/*
 * Exposes the root ConstraintLayout of a reward row and its title, subtitle and value texts. It
 * also declares the RewardViewModel slot that a subclass fills through setViewModel.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;

public abstract class RewardsBinding7 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @Bindable
    protected RewardViewModel viewModel;

    /**
     * The three TextView arguments that follow the layout map in order to titleText, subtitleText
     * and valueText, so swapping them still compiles but shows text in the wrong place.
     */
    protected RewardsBinding7(Object o, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, View view2, View view3, TextView textView4) {
        super(o, view, i);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
    }

    /**
     * Marked nullable, so an implementation must cope with the model being cleared.
     */
    public abstract void setViewModel(@Nullable RewardViewModel rewardViewModel);
}
