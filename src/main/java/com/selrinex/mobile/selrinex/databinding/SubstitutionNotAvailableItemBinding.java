/*
 * Binds an already inflated "substitution not available" item of the order review list and exposes
 * its icon, texts, card and quantity text. The one-argument bind passes the default component to
 * the two-argument bind. That overload binds the view as
 * review_order_substitution_not_available_list_item and casts the result.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

public abstract class SubstitutionNotAvailableItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView priceText;

  /**
   * Holds the view passed to the constructor as captionText, so the field name and the parameter
   * name differ.
   */
  @NonNull
  public final MaterialTextView tvItemQuantity;

  /**
   * Only the icon, title, subtitle, card, price and the quantity (captionText) are stored; the
   * guideline and barrier parameters are dropped.
   */
  protected SubstitutionNotAvailableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline captionBarrierStart, Barrier priceBarrier,
      Guideline contentBarrierHorizontal, MaterialTextView captionText, ImageView iconImage,
      MaterialTextView titleText, MaterialTextView subtitleText, Guideline contentBarrierStart,
      MaterialCardView cardView, Guideline defaultBarrierEnd, MaterialTextView priceText) {
    // The base constructor must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.priceText = priceText;
    this.tvItemQuantity = captionText;
  }

  public static SubstitutionNotAvailableItemBinding bind(@NonNull View view) {
    // The default component may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstitutionNotAvailableItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for review_order_substitution_not_available_list_item
    // is a SubstitutionNotAvailableItemBinding.
    return (SubstitutionNotAvailableItemBinding)bind(component, view, R.layout.review_order_substitution_not_available_list_item);
  }
}
