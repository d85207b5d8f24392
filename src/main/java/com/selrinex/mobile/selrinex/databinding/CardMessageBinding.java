package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract binding of the product's store location card (card_product_location), included by the
 * product detail; it has no inflate helpers here.
 */
public abstract class CardMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationDescription;

  @NonNull
  public final MaterialCardView productLocation;

  @NonNull
  public final TextView storeName;

  /**
   * All three views passed in are stored, in the same order they are given.
   */
  protected CardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationDescription, MaterialCardView productLocation, TextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationDescription = locationDescription;
    this.productLocation = productLocation;
    this.storeName = storeName;
  }
}
