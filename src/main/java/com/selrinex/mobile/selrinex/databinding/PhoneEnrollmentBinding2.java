/*
 * Inflates the phone enrollment layout without a parent and exposes its PhoneAndPinEntryView, a
 * ScrollView, and a nested IncludeFooterButtonBinding for an included button layout; the caller
 * then places the returned root itself.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.enrollment.view.PhoneAndPinEntryView;

public abstract class PhoneEnrollmentBinding2 extends ViewDataBinding {
  @NonNull
  public final PhoneAndPinEntryView entryView;

  /**
   * Named headerLayout but filled from the buttonLayout argument, an IncludeFooterButtonBinding.
   * Its views are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeFooterButtonBinding headerLayout;

  @NonNull
  public final ScrollView scrollView;

  protected PhoneEnrollmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeFooterButtonBinding buttonLayout, PhoneAndPinEntryView entryView, LinearLayout footerLayout,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = buttonLayout;
    this.entryView = entryView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static PhoneEnrollmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneEnrollmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root element's XML layout params are
    // ignored until the caller adds the view to a parent.
    return ViewDataBinding.<PhoneEnrollmentBinding2>inflateInternal(inflater, R.layout.view_enrollment_phone, null, false, component);
  }
}
