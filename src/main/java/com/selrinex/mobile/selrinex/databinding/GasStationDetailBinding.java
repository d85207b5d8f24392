/*
 * Abstract binding base for the activity_gas_station_detail layout that exposes its progress view
 * and toolbar. The static inflate methods build the binding with no parent, so the returned root
 * is detached and gets no layout params from a container.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class GasStationDetailBinding extends ViewDataBinding {
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * rootLayout is not stored; the same FrameLayout can be reached through the binding's root
     * view.
     */
    protected GasStationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout rootLayout, ProgressView progressView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static GasStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component was last registered with DataBindingUtil.setDefaultComponent, or
        // null if none was.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GasStationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, LayoutInflater ignores the root's layout_
        // params until the caller places the view, for example with setContentView.
        return ViewDataBinding.<GasStationDetailBinding>inflateInternal(inflater, R.layout.activity_gas_station_detail, null, false, component);
    }
}
