/*
 * Inflates the special offers activity layout and exposes its nested toolbar binding, logo, title
 * and MaterialToolbar. It also holds a bindable SpecialOffersViewModel2 set through the abstract
 * setViewModel. The one-argument inflate adds the default component, and the two-argument inflate
 * inflates activity_special_offers with no parent for use as an activity's content view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.viewmodel.SpecialOffersViewModel2;

public abstract class SpecialOffersActivityBinding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar layout.
   */
  @NonNull
  public final MaterialCardButtonBinding toolbarLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected SpecialOffersViewModel2 viewModel;

  /**
   * The appBarLayout and contentLayout parameters are accepted but not stored, so the frame that
   * would host content is not reachable here.
   */
  protected SpecialOffersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentLayout,
      MaterialCardButtonBinding toolbarLayout, ImageView logoImage, TextView titleText,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null to clear the model.
   */
  public abstract void setViewModel(@Nullable SpecialOffersViewModel2 viewModel);

  @NonNull
  public static SpecialOffersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent may return null if no default was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialOffersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives the root no parent layout params until it is
    // attached, for example by setContentView.
    return ViewDataBinding.<SpecialOffersActivityBinding>inflateInternal(inflater, R.layout.activity_special_offers, null, false, component);
  }
}
