package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

/**
 * Binding for review_order_substitution_list_item. includedLayout wraps an included layout with
 * its own binding.
 */
public abstract class ReviewOrderSubstitutionListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextOnlyBinding includedLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final MaterialTextView quantityText;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView originalPriceText;

  @NonNull
  public final MaterialTextView unitPriceText;

  @NonNull
  public final MaterialButton substituteButton;

  @NonNull
  public final MaterialCardView optionCard;

  @NonNull
  public final MaterialButton rejectButton;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final MaterialTextView statusText;

  protected ReviewOrderSubstitutionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline3, TextOnlyBinding includedLayout, Barrier barrier,
      Barrier barrier2, Guideline guideline9, MaterialTextView originalPriceLabel,
      ImageView productImage, ImageView checkIcon, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialTextView quantityText, MaterialTextView priceText,
      MaterialTextView originalPriceText, MaterialTextView unitPriceText, Guideline guideline8,
      Barrier actionsBarrier, MaterialButton substituteButton, MaterialCardView optionCard,
      MaterialButton rejectButton, Guideline guideline10, MaterialTextView itemTitle,
      MaterialTextView quantityText2) {
    // Root and field bookkeeping are set before any view field.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.productImage = productImage;
    this.checkIcon = checkIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.unitPriceText = unitPriceText;
    this.substituteButton = substituteButton;
    this.optionCard = optionCard;
    this.rejectButton = rejectButton;
    // noteText takes the itemTitle view and statusText takes quantityText2, so the field names
    // differ from the view names.
    this.noteText = itemTitle;
    // The guidelines, barriers and originalPriceLabel are accepted but not kept.
    this.statusText = quantityText2;
  }

  public static ReviewOrderSubstitutionListItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewOrderSubstitutionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from review_order_substitution_list_item, or the cast and
    // binding do not match.
    return (ReviewOrderSubstitutionListItemBinding)bind(component, view, R.layout.review_order_substitution_list_item);
  }
}
