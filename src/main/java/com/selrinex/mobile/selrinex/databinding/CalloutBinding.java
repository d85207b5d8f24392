/*
 * Holds typed references to a layout's title text view and callout view. Both are set once in the
 * constructor, which forwards the binding component, root view and local field count to
 * ViewDataBinding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.CalloutView;

public abstract class CalloutBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CalloutView calloutView;

  protected CalloutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calloutTitle, CalloutView pharmacyStatusCallout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = calloutTitle;
    // calloutView holds the view passed as pharmacyStatusCallout.
    this.calloutView = pharmacyStatusCallout;
  }
}
