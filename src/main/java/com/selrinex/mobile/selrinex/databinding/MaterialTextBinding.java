/*
 * Abstract binding base that keeps four views supplied by a subclass constructor: a text view, a
 * second text view, an image and the enclosing ConstraintLayout.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters are positional. textEntry becomes primaryText, hintText becomes secondaryText and
   * iconButton becomes iconImage, so a subclass must pass the views in this order.
   */
  protected MaterialTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textEntry, TextView hintText, ImageView iconButton,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = textEntry;
    this.secondaryText = hintText;
    this.iconImage = iconButton;
    this.rootLayout = rootLayout;
  }
}
