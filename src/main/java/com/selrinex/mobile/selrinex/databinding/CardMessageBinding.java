package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract binding for a card with a title and body, and it has no inflate helpers here.
 */
public abstract class CardMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView bodyText;

  /**
   * All three views passed in are stored, in the same order they are given.
   */
  protected CardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialCardView cardView, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.bodyText = bodyText;
  }
}
