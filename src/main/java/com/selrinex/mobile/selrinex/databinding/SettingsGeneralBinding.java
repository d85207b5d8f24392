/*
 * Exposes the general settings screen's progress view and its SettingsGeneralView, inflated from
 * activity_settings_general through the static methods. The toolbar argument gets no field, and no
 * variables are bound, so callers drive both views directly.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SettingsGeneralBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.selrinex.mobile.widget.ProgressView progressView;
    @NonNull
    public final com.selrinex.mobile.selrinex.activity.settings.view.SettingsGeneralView settingsView;

    protected SettingsGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
 , com.google.android.material.appbar.MaterialToolbar toolbar
 , com.selrinex.mobile.widget.ProgressView progressView
 , com.selrinex.mobile.selrinex.activity.settings.view.SettingsGeneralView settingsView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.settingsView = settingsView;
    }

    @NonNull
    public static SettingsGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // Returns a detached root: no parent is given and attachToRoot is false, so the caller
        // must attach it.
        return (SettingsGeneralBinding)androidx.databinding.ViewDataBinding.<SettingsGeneralBinding>inflateInternal(inflater, com.selrinex.mobile.selrinex.R.layout.activity_settings_general, null, false, dataBindingComponent);
    }
}
