/*
 * Inflates R.layout.unauth_footer_new_homescreen and keeps its primary button, secondary button
 * and divider as final fields. The three-argument inflate supplies the default binding component
 * to the four-argument one. That overload's generic call to ViewDataBinding.inflateInternal
 * returns the binding a subclass builds through the protected constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class UnauthFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final View divider;

  protected UnauthFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
  }

  @NonNull
  public static UnauthFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a custom binding component use this overload, since the other is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnauthFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no effect and the tree comes back detached.
    return ViewDataBinding.<UnauthFooterBinding>inflateInternal(inflater, R.layout.unauth_footer_new_homescreen, root, attachToRoot, component);
  }
}
