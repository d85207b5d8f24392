package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

/**
 * A list card that shows left and right images, an arrow and a label, with all five views kept.
 */
public abstract class ListCardImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ListCardView cardView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  protected ListCardImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView cardView, ImageView leftIcon, ImageView rightIcon, ImageView arrowIcon,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.arrowIcon = arrowIcon;
    this.labelText = labelText;
  }
}
