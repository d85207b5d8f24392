/*
 * Exposes the drawer layout and toolbar of the manage-account settings screen, and inflates that
 * screen's layout into a new binding. The one-argument inflate passes the default binding
 * component to the two-argument form, which calls ViewDataBinding.inflateInternal.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;

public abstract class ActivitySettingsManageAccountBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    protected ActivitySettingsManageAccountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, FrameLayout container,
            DrawerLayout drawerLayout, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySettingsManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsManageAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the returned root is detached and its
        // layout params are not resolved against a parent. The caller must attach it, for example
        // as the activity's content view.
        return ViewDataBinding.<ActivitySettingsManageAccountBinding>inflateInternal(inflater, R.layout.activity_settings_manage_account, null, false, component);
    }
}
