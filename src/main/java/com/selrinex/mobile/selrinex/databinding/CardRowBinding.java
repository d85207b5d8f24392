/*
 * Gives callers typed access to a card row's card, icon, title and subtitle texts and menu button.
 * Each view is stored once in a final field after ViewDataBinding receives the root.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton menuButton;

  /**
   * Arguments are matched to fields by position, so swapping two arguments of the same type, such
   * as titleText and subtitleText, would compile and quietly bind each field to the other view.
   */
  protected CardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialCardView card, ConstraintLayout content, TextView subtitleText,
      ImageView icon, Barrier iconBarrier, ImageButton menuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.card = card;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.menuButton = menuButton;
  }
}
