/*
 * Binds an out-of-stock list item card from view_out_of_stock_list_item_with_remove. It exposes
 * the card, the item image, the title, price and description texts, a primary button and a remove
 * button. bind takes a view inflated elsewhere and casts the base bind result to this type, and
 * the one-argument form uses DataBindingUtil's default component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class OutOfStockListItemWithRemoveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView itemImage;

  /**
   * This is a FullWordEllipsisTextView from the app's widget package, rather than a plain TextView
   * like titleText and priceText.
   */
  @NonNull
  public final FullWordEllipsisTextView descriptionText;

  /**
   * Views arrive by position among four Guideline arguments. primaryButton and removeButton share
   * a type, as do titleText and priceText, so a swapped order would compile yet mislabel them.
   */
  protected OutOfStockListItemWithRemoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline firstGuideline, MaterialButton primaryButton,
      MaterialCardView itemCard, MaterialButton removeButton, Guideline secondGuideline,
      TextView titleText, TextView priceText, ImageView itemImage,
      FullWordEllipsisTextView descriptionText, Guideline thirdGuideline, Guideline fourthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.itemCard = itemCard;
    this.removeButton = removeButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.itemImage = itemImage;
    this.descriptionText = descriptionText;
  }

  /**
   * Uses the default component.
   */
  public static OutOfStockListItemWithRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutOfStockListItemWithRemoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (OutOfStockListItemWithRemoveBinding)bind(component, view, R.layout.view_out_of_stock_list_item_with_remove);
  }
}
