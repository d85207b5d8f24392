/*
 * Gives typed, final references to views of the activity_coupon layout, including a nested
 * MaterialCardButtonBinding in toolbarInclude, and provides static inflate methods that build the
 * binding. Callers use inflate(LayoutInflater), which forwards to the two-argument form with the
 * default component. That form asks inflateInternal for the concrete instance, whose constructor
 * fills these fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.SwipeViewPager;

public abstract class CouponActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SwipeViewPager viewPager;

  @NonNull
  public final MaterialCardButtonBinding toolbarInclude;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  /**
   * The toolbar, appBarLayout and contentInstructions are received but no field keeps them. Only
   * the eight views below are stored, each once, since the fields are final.
   */
  protected CouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, AppBarLayout appBarLayout, TabLayout tabLayout,
      SwipeViewPager viewPager, MaterialCardButtonBinding toolbarInclude,
      DrawerLayout drawerLayout, ImageButton menuButton, LinearLayout contentLayout,
      TextView titleText, ImageView logoImage, ConstraintLayout contentInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.toolbarInclude = toolbarInclude;
    this.drawerLayout = drawerLayout;
    this.menuButton = menuButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.logoImage = logoImage;
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil currently holds, which may be null because
    // the overload accepts @Nullable.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with a null parent and attachToParent false, so the root is not added to any
    // hierarchy and the caller must attach getRoot() itself, for example through setContentView.
    return ViewDataBinding.<CouponActivityBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }
}
