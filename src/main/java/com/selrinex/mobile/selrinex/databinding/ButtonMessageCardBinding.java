/*
 * Exposes the action button, message text and container of a button-and-message card as fields
 * assigned once in the constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonMessageCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The titleText parameter is accepted but not stored, so that view is not reachable through this
   * binding.
   */
  protected ButtonMessageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView titleText, TextView messageText,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.container = container;
  }
}
