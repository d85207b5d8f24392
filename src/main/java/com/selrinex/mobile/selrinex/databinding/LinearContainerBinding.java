/*
 * Exposes one LinearLayout from its layout. The constructor's container argument is stored as
 * whatsNextView, set once.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout whatsNextView;

  protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whatsNextView = container;
  }
}
