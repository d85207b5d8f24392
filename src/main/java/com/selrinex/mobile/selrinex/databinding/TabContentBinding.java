/*
 * Holds a tab's content layout, namely its ConstraintLayout root, a message TextView and a
 * MaterialButton action button, each assigned once from the views the data binding framework
 * passes to the constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TabContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected TabContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group actionGroup, ConstraintLayout rootLayout, MaterialButton actionButton,
      TextView primaryText, TextView messageText) {
    // Fields are assigned by name, not in parameter order, so rootLayout is set before
    // actionButton even though actionGroup and rootLayout come first among the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }
}
