/*
 * Inflates the customer check-in intro layout and keeps only its submit button and ProgressView as
 * fields. The three-argument inflate adds the default binding component and delegates to the
 * four-argument overload, which inflates fragment_customer_check_in_intro through
 * ViewDataBinding.inflateInternal.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class CustomerCheckInIntroBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressView progressView;

  /**
   * Of the nine views passed in, only submitButton and progressView are stored. The two images and
   * the five text views cannot be reached through this binding.
   */
  protected CustomerCheckInIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, ImageView iconImage, ImageView bannerImage,
      ProgressView progressView, TextView titleText, TextView bodyText, TextView footerText,
      TextView noteText, TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.progressView = progressView;
  }

  @NonNull
  public static CustomerCheckInIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomerCheckInIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow the usual LayoutInflater rules: with attachToRoot
    // false, root is used only to build layout params.
    return ViewDataBinding.<CustomerCheckInIntroBinding>inflateInternal(inflater, R.layout.fragment_customer_check_in_intro, root, attachToRoot, component);
  }
}
