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
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding of the curbside check-in screen (activity_customer_check_in): its app bar and the
 * container its steps are shown in.
 */
public abstract class CustomerCheckInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FrameLayout customerCheckInContainer;

  @NonNull
  public final ProgressView progressView;

  protected CustomerCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar appBar, AppBarLayout appBarLayout, FrameLayout customerCheckInContainer,
      ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.customerCheckInContainer = customerCheckInContainer;
    this.progressView = progressView;
  }

  @NonNull
  public static CustomerCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CustomerCheckInBinding>inflateInternal(inflater, R.layout.activity_customer_check_in, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
