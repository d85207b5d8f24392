/*
 * Base binding for the password-access screen from activity_password_access, giving access to the
 * PasswordProtectionView and the progress overlay. The toolbar argument has no field.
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
import com.selrinex.mobile.selrinex.activity.settings.view.PasswordProtectionView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class PasswordAccessBinding extends ViewDataBinding {
  @NonNull
  public final PasswordProtectionView passwordView;

  @NonNull
  public final ProgressView progressView;

  /**
   * The parameter order is toolbar, password view, then progress view, which differs from the
   * field declaration order, so implementations must follow the parameter list.
   */
  protected PasswordAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, PasswordProtectionView passwordView, ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordView = passwordView;
    this.progressView = progressView;
  }

  @NonNull
  public static PasswordAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, leaving the caller to place the root
    // view.
    return (PasswordAccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_access, null, false, component);
  }
}
