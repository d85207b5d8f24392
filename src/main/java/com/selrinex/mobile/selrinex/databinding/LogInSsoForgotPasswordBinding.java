/*
 * Base binding for the SSO forgot-password screen, inflated from
 * activity_log_in_sso_forgot_password, exposing the progress overlay and the ForgotPasswordView.
 * The toolbar is passed to the constructor but kept in no field.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.login.view.ForgotPasswordView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class LogInSsoForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ForgotPasswordView forgotPasswordView;

  protected LogInSsoForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar toolbar, ProgressView progressView,
      ForgotPasswordView forgotPasswordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.forgotPasswordView = forgotPasswordView;
  }

  @NonNull
  public static LogInSsoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogInSsoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created detached from any parent, so the caller must attach the root itself. The cast holds
    // because the layout id maps to this binding's implementation.
    return (LogInSsoForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_log_in_sso_forgot_password, null, false, component);
  }
}
