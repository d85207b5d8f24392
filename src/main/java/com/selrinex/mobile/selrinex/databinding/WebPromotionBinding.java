/*
 * Binds a promotion card's action button, image and description text. Its content comes from a
 * WebPromotionViewModel held in a @Bindable field, and this class declares no setter for that
 * field.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WebPromotionViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class WebPromotionBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected WebPromotionViewModel viewModel;

  /**
   * Arguments arrive by position. The Barrier named text and the FullWordEllipsisTextView
   * titleText sit among the views kept in fields but have no field of their own here.
   */
  protected WebPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView promoImage, Barrier text, TextView descriptionText,
      FullWordEllipsisTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.promoImage = promoImage;
    this.descriptionText = descriptionText;
  }
}
