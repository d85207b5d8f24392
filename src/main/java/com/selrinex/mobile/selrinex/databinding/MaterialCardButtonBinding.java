/*
 * Collects the views of a card into one abstract binding: a title, a message, a close button, and
 * primary and secondary buttons. It has no bindable model and no factory method. A concrete
 * subclass creates it, and callers set the texts and click handling on the fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView messageText;

  /**
   * Views arrive by position. Swapping titleText with messageText, or the two MaterialButtons,
   * would compile but mislabel them.
   */
  protected MaterialCardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView titleText, ImageButton closeButton,
      MaterialButton primaryButton, MaterialButton secondaryButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
  }
}
