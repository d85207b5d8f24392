/*
 * Inflates the remove-card dialog layout and exposes its cancel button, checkbox and remove
 * button. The three-argument inflate adds DataBindingUtil's default component and delegates to the
 * four-argument form. That form calls inflateInternal with R.layout.dialog_remove_mperks_card.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class RemoveMperksCardDialogBinding extends ViewDataBinding {

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CheckBox removeCheckBox;

  @NonNull
  public final Button removeButton;

  protected RemoveMperksCardDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, CheckBox checkBox, Button removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    // removeCheckBox holds the CheckBox passed as checkBox.
    this.removeCheckBox = checkBox;
    this.removeButton = removeButton;
  }

  @NonNull
  public static RemoveMperksCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot and the returned root view is left
    // unattached for the dialog to host.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoveMperksCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed as this class. The component argument applies to this inflation
    // only.
    return ViewDataBinding.<RemoveMperksCardDialogBinding>inflateInternal(inflater, R.layout.dialog_remove_mperks_card, root, attachToRoot, component);
  }
}
