/*
 * Pairs a Material button with a message text view as final fields; the protected constructor
 * forwards bookkeeping to ViewDataBinding and stores both views unchanged.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialTextView messageText;

  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialTextView messageText) {
    // Java requires the superclass constructor first, so the root and local field tracking exist
    // before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.messageText = messageText;
  }
}
