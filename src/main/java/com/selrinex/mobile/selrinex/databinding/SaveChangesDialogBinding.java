/*
 * Inflates the save-changes dialog layout, with a message text, save and discard buttons and a
 * dismiss text, without a parent, and hands the views back for the dialog code to act on.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class SaveChangesDialogBinding extends ViewDataBinding {
  /**
   * A TextView rather than a Button, so button-specific styling and APIs do not apply to it.
   */
  @NonNull
  public final TextView dismissText;

  @NonNull
  public final Button discardButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button saveButton;

  protected SaveChangesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dismissText, Button discardButton, Button saveButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissText = dismissText;
    this.discardButton = discardButton;
    this.saveButton = saveButton;
    this.messageText = messageText;
  }

  @NonNull
  public static SaveChangesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The overload that takes an explicit component is deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaveChangesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.save_changes_dialog_fragment detached from any parent, so the caller
    // decides where the root view goes.
    return ViewDataBinding.<SaveChangesDialogBinding>inflateInternal(inflater, R.layout.save_changes_dialog_fragment, null, false, component);
  }
}
