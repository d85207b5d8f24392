/*
 * Exposes a title, a content LinearLayout and a footer text, all passed in at construction.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairLinearBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  /**
   * contentLayout is filled from the textLayout parameter, while the two text views keep their
   * parameter names.
   */
  protected TextPairLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout textLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = textLayout;
    this.footerText = footerText;
  }
}
