package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

/**
 * Binding for the checkout's card of the cart's items (its Impl is CartItemsBinding): the error text, three item
 * images, the card and the count of the items not shown. The barrier and guidelines only shape the layout.
 */
public abstract class CartItemsCardBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final ImageView itemImage1;

  @NonNull
  public final ImageView itemImage2;

  @NonNull
  public final ImageView itemImage3;

  @NonNull
  public final ListCardView calloutView;

  @NonNull
  public final TextView extraItemsCount;

  /**
   * Three ImageView arguments sit next to each other, so their order decides which icon lands in
   * itemImage1, itemImage2 and itemImage3.
   */
  protected CartItemsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier textBarrier, MaterialTextView errorText, ImageView itemImage1, ImageView itemImage2,
      ImageView itemImage3, ListCardView calloutView, TextView extraItemsCount,
      Guideline titleTextStartGuideline, Guideline titleTextEndGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.itemImage1 = itemImage1;
    this.itemImage2 = itemImage2;
    this.itemImage3 = itemImage3;
    this.calloutView = calloutView;
    this.extraItemsCount = extraItemsCount;
  }
}
