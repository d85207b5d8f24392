package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Every view reference is final and non-null, so a card layout missing any of these views cannot
 * produce this binding.
 */
public abstract class CouponCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView secondaryText;

  @NonNull
  public final MaterialTextView tertiaryText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Arguments are stored in the order given; swapping two views of the same text type would
   * compile but bind the wrong text.
   */
  protected CouponCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, MaterialTextView primaryText, View divider,
      MaterialTextView secondaryText, MaterialTextView tertiaryText, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.primaryText = primaryText;
    this.divider = divider;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.container = container;
  }
}
