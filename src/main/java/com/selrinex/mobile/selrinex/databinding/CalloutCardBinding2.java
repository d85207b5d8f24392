/*
 * Holds a ListCardView and three text views taken straight from the constructor, with no bindable
 * variables and no inflate or bind helpers.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

public abstract class CalloutCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ListCardView calloutView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Each parameter is stored in the field of the same name, so the caller's argument order fixes
   * which text view becomes first, second or third.
   */
  protected CalloutCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView calloutView, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calloutView = calloutView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
