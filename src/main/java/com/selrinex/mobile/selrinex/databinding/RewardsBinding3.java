/*
 * Holds three TextViews for a reward row and a protected RewardViewModel layout variable that a
 * concrete subclass manages by implementing setViewModel. The views are assigned by position:
 * title holds the view passed as amount, subtitle the one passed as title, and amount the one
 * passed as subtitle.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;

public abstract class RewardsBinding3 extends ViewDataBinding {
    @Bindable
    protected RewardViewModel viewModel;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView amount;

    protected RewardsBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView amount, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = amount;
        this.subtitle = title;
        this.amount = subtitle;
    }

    public abstract void setViewModel(@Nullable RewardViewModel viewModel);
}
