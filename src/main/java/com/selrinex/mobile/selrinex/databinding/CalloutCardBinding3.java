/*
 * Holds typed references to the views of one card layout, so callers reach them without looking
 * them up by id. The constructor takes every view in a fixed order, passes the root and local
 * field count to ViewDataBinding and keeps nine views in final fields. No inflate or bind helper
 * is declared here, so instances come from a concrete subclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

public abstract class CalloutCardBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ListCardView infoCard;

  @NonNull
  public final TextView extraItemsCount;

  @NonNull
  public final ConstraintLayout orderConfirmationCartItems;

  @NonNull
  public final TextView orderConfirmationEmail;

  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments are matched by position, not by name. leftImage, centerImage and rightImage fill the
   * three icon fields, captionText fills extraItemsCount, contentLayout fills
   * orderConfirmationCartItems and valueText fills orderConfirmationEmail.
   */
  protected CalloutCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier actionGroup, MaterialTextView titleText, ImageView leftImage, ImageView centerImage,
      ImageView rightImage, ListCardView infoCard, TextView captionText, Guideline startGuide,
      Guideline endGuide, ConstraintLayout contentLayout, TextView valueText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftIcon = leftImage;
    this.centerIcon = centerImage;
    this.rightIcon = rightImage;
    this.infoCard = infoCard;
    this.extraItemsCount = captionText;
    this.orderConfirmationCartItems = contentLayout;
    this.orderConfirmationEmail = valueText;
    this.subtitleText = subtitleText;
  }
}
