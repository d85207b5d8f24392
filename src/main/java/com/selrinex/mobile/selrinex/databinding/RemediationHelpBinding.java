/*
 * Base binding for the remediation help screen from activity_remediation_help: a title, body and
 * footer text with three buttons. The constructor also receives two decorator views and two
 * layouts that it keeps in no field, so code needing them must find them through the root.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class RemediationHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button tertiaryButton;

  /**
   * Ten views follow the three ViewDataBinding arguments and are matched by position. The
   * decorators and layouts must stay in their slots for the text and button fields to get the
   * right views.
   */
  protected RemediationHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleDecorator, View footerDecorator, RelativeLayout centerLayout,
      TextView titleText, LinearLayout btnsLayout, Button primaryButton, TextView bodyText,
      Button secondaryButton, TextView footerText, Button tertiaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.bodyText = bodyText;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
    this.tertiaryButton = tertiaryButton;
  }

  @NonNull
  public static RemediationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemediationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root not yet attached to any parent.
    return (RemediationHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_remediation_help, null, false, component);
  }
}
