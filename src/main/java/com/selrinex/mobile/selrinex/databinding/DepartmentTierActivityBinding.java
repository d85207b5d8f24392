package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding of the department tiers screen (activity_tier_departments; DepartmentBinding finds the
 * views): one breadcrumb tab and one page per tier, the load-failure view and progress.
 */
public abstract class DepartmentTierActivityBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout breadcrumbs;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabContentBinding contentLayout;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final MaterialToolbar toolbar;

    protected DepartmentTierActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout breadcrumbs, ViewPager2 pager, TabContentBinding contentLayout, ProgressView progressView,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breadcrumbs = breadcrumbs;
        this.pager = pager;
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static DepartmentTierActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DepartmentTierActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DepartmentTierActivityBinding>inflateInternal(inflater, R.layout.activity_tier_departments, null, false, component);
    }
}
