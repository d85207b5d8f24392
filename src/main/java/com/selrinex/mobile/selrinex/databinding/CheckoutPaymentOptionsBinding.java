/*
 * Abstract binding for the checkout payment options screen, exposing its views as public final
 * fields for screen code. The static inflate method inflates activity_checkout_payment_options
 * with the default component and returns the concrete binding that data binding creates for that
 * layout; the constructor only stores views handed to it. Several views the constructor receives,
 * such as the app bar, the scroll containers and the divider, are not kept, so they can only be
 * reached through the root view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class CheckoutPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ProgressIndicatorBinding progressIndicatorSection;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialTextView paymentNotice;

  protected CheckoutPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, NestedScrollView contentContainer, RecyclerView recyclerView,
      View scrollContainer, MaterialTextView titleText, MaterialButton continueButton,
      ProgressIndicatorBinding paymentOptions, ProgressView progressView,
      ConstraintLayout rootLayout, MaterialToolbar toolbar, MaterialButton cancelButton,
      View divider, MaterialTextView paymentNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.continueButton = continueButton;
    // The included progress-indicator binding arrives as the paymentOptions argument and is stored
    // under a different name, progressIndicatorSection.
    this.progressIndicatorSection = paymentOptions;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.cancelButton = cancelButton;
    this.paymentNotice = paymentNotice;
  }

  @NonNull
  public static CheckoutPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutPaymentOptionsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the returned root is not attached to anything;
    // the caller must add it, for example as the activity content view.
    return ViewDataBinding.<CheckoutPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_checkout_payment_options, null, false, component);
  }
}
