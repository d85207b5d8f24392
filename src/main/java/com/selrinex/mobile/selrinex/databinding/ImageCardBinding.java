/*
 * Exposes the container, two images and the label of an image card.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView labelText;

  /**
   * imageView is filled from backgroundImage and badgeImage from iconImage. The overlay and
   * textLayout parameters are not stored.
   */
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView backgroundImage, View overlay, ImageView iconImage,
      TextView labelText, View textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = backgroundImage;
    this.badgeImage = iconImage;
    this.labelText = labelText;
  }
}
