/*
 * Abstract binding for the dashboard layout that exposes the compose view and the drawer layout to
 * callers, while ActivityMperksDashBoardBindingImpl supplies the views found in the inflated tree.
 */
package com.selrinex.mobile.mperks.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.mperks.R;

public abstract class ActivityMperksDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Only composeView and drawerLayout are kept; the toolbar, app bar layout and navigation view
   * are accepted to match the subclass call but not stored.
   */
  protected ActivityMperksDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar appBar, AppBarLayout appBarLayout, ComposeView composeView,
      View navigation, DrawerLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.drawerLayout = drawerLayout;
  }

  @NonNull
  public static ActivityMperksDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMperksDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must attach the returned
    // root itself, for example through setContentView.
    return ViewDataBinding.<ActivityMperksDashBoardBinding>inflateInternal(inflater, R.layout.activity_mperks_dash_board, null, false, component);
  }
}
