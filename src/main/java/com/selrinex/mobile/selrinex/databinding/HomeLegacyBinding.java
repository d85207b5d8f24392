package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.HomeSearchAppBar;
import com.selrinex.mobile.widget.ProgressView;
import com.selrinex.mobile.widget.UnauthFooterView;

/**
 * Data binding for R.layout.activity_home_legacy. It exposes the coordinator, search app bar,
 * unauthenticated footer and drawer.
 */
public abstract class HomeLegacyBinding extends ViewDataBinding {

  @NonNull public final CoordinatorLayout coordinatorLayout;

  @NonNull public final HomeSearchAppBar searchAppBar;

  @NonNull public final UnauthFooterView homeUnauthFooter;

  @NonNull public final DrawerLayout drawerLayout;

  /**
   * Inflate a new binding class for the layout.
   *
   * @param layoutInflater to inflate the layout.
   * @return a new instance of the generated binding class.
   */
  @NonNull
  public static HomeLegacyBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Passes the process-wide default binding component, so callers do not have to pick one.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only four of the views passed in are kept as fields. The frame, background, progress and
   * scroll views are not reachable through this binding.
   */
  protected HomeLegacyBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CoordinatorLayout coordinatorLayout,
      FrameLayout frameLayout,
      View homeBackground,
      HomeSearchAppBar searchAppBar,
      UnauthFooterView homeUnauthFooter,
      DrawerLayout drawerLayout,
      ProgressView progressView,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.searchAppBar = searchAppBar;
    this.homeUnauthFooter = homeUnauthFooter;
    this.drawerLayout = drawerLayout;
  }

  /**
   * Inflate a new binding class for the layout.
   *
   * @param layoutInflater to inflate the layout.
   * @param bindingComponent used by the DataBindingComponent.
   * @return a new instance of the generated binding class.
   */
  @Deprecated
  @NonNull
  public static HomeLegacyBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller must add the root
    // view, for example with setContentView.
    return ViewDataBinding.inflateInternal(
        layoutInflater, R.layout.activity_home_legacy, null, false, bindingComponent);
  }
}
