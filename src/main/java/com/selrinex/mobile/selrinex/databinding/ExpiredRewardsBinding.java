/*
 * Exposes the expired rewards screen's recycler view and toolbar, built from
 * activity_expired_rewards through the static inflate methods and the generated subclass that
 * calls the constructor. There are no binding variables, so callers set the list adapter and
 * toolbar directly.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ExpiredRewardsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    protected ExpiredRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
 , android.widget.TextView expiredRewardsText
 , androidx.recyclerview.widget.RecyclerView recyclerView
 , com.google.android.material.appbar.MaterialToolbar toolbar
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ExpiredRewardsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpiredRewardsBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // Inflates without a parent and does not attach, so the caller must attach the returned
        // root itself.
        return (ExpiredRewardsBinding)androidx.databinding.ViewDataBinding.<ExpiredRewardsBinding>inflateInternal(inflater, com.selrinex.mobile.selrinex.R.layout.activity_expired_rewards, null, false, dataBindingComponent);
    }
}
