/*
 * Abstract binding with no view fields that carries two bindable variables, a RewardsViewModel2
 * and a RewardsClickListener, for a subclass to read when it binds its views.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardsViewModel2;

public abstract class RewardsBinding extends ViewDataBinding {

    @Bindable
    protected RewardsViewModel2 viewModel;

    @Bindable
    protected RewardsClickListener clickListener;

    protected RewardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
