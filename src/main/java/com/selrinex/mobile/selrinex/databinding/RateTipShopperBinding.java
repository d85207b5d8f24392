/*
 * Holds typed references for the activity_rate_tip_shopper layout: a toolbar, confirm and cancel
 * buttons and a progress view. Callers inflate it with no parent, place the returned root, then
 * wire the buttons and show progressView while work is running.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class RateTipShopperBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;
  @NonNull
  public final MaterialButton confirmButton;
  @NonNull
  public final MaterialButton cancelButton;
  @NonNull
  public final ProgressView progressView;

  /**
   * The app bar layout and the shopper photo container are passed in but not stored, so callers
   * can reach only four views through this binding.
   */
  protected RateTipShopperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, AppBarLayout appBarLayout, MaterialButton confirmButton,
      MaterialButton cancelButton, ProgressView progressView, FrameLayout shopperPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.progressView = progressView;
  }

  @NonNull
  public static RateTipShopperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, like the two-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateTipShopperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false leave the root unattached, with no layout parameters
    // from a parent.
    return ViewDataBinding.<RateTipShopperBinding>inflateInternal(inflater, R.layout.activity_rate_tip_shopper, null, false, component);
  }
}
