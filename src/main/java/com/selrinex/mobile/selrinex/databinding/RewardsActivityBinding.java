/*
 * Inflates the rewards activity layout, exposing its toolbar, drawer layout, tab layout and
 * content container. Inflation always uses R.layout.activity_rewards with no parent and
 * attachToRoot false. The one-argument inflate supplies DataBindingUtil's default component to the
 * deprecated two-argument form.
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
import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.selrinex.R;

public abstract class RewardsActivityBinding extends ViewDataBinding {

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout contentContainer;

  protected RewardsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, AppBarLayout appBarLayout, DrawerLayout drawerLayout,
      TabLayout tabLayout, FrameLayout tabsHolder, FrameLayout contentContainer) {
    // ViewDataBinding keeps the root view and sizes its table of observed local fields from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.drawerLayout = drawerLayout;
    this.tabLayout = tabLayout;
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static RewardsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is possibly null, on to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned binding's root is not attached to any parent. The caller installs it, for
    // example with setContentView(binding.getRoot()).
    return ViewDataBinding.<RewardsActivityBinding>inflateInternal(inflater, R.layout.activity_rewards, null, false, component);
  }
}
