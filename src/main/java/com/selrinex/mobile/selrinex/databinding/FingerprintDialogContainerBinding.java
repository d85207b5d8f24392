/*
 * Wraps the fingerprint dialog container layout, which has a negative button, a positive button
 * and a nested SwirlBinding for the header. inflate builds the views from
 * fingerprint_dialog_container, and the shorter overload passes DataBindingUtil's default
 * component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class FingerprintDialogContainerBinding extends ViewDataBinding {
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * The header is held as a SwirlBinding rather than as a View, so the header's views are reached
   * through that binding.
   */
  @NonNull
  public final SwirlBinding headerLayout;

  /**
   * The two Button arguments share a type, so swapping them would compile but would exchange
   * negativeButton and positiveButton.
   */
  protected FingerprintDialogContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialogView, Button negativeButton, Button positiveButton,
      SwirlBinding headerLayout, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the result this class without a cast.
    return ViewDataBinding.<FingerprintDialogContainerBinding>inflateInternal(inflater, R.layout.fingerprint_dialog_container, root, attachToRoot, component);
  }
}
