/*
 * Wraps the activity_checkout_payment_host layout and exposes only its progress view. An inflate
 * call builds the tree with no parent, and the caller places the root view itself and shows or
 * hides progressView.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class CheckoutPaymentHostBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  protected CheckoutPaymentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }

  @NonNull
  public static CheckoutPaymentHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component for the inflate call below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutPaymentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left unattached.
    return ViewDataBinding.<CheckoutPaymentHostBinding>inflateInternal(inflater, R.layout.activity_checkout_payment_host, null, false, component);
  }
}
