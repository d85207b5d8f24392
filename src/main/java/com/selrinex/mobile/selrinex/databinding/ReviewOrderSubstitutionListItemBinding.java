/*
 * Binds a substitution row for order review, with the ordered product and its substitute each
 * showing price and quantity, a check icon, an option card, and substitute and reject buttons.
 * Unlike the inflate-based bindings, this one is obtained through bind on a view already inflated
 * from review_order_substitution_list_item. The one-argument bind adds the default binding
 * component and forwards to the two-argument form.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

/**
 * Binding for review_order_substitution_list_item.
 */
public abstract class ReviewOrderSubstitutionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView productPrice;

  @NonNull
  public final MaterialTextView tvItemQuantity;

  @NonNull
  public final MaterialTextView originalPriceText;

  /**
   * Shown to mark the selected option; callers set its visibility when the row's choice changes.
   */
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView productPriceSubstituted;

  @NonNull
  public final MaterialTextView tvItemQuantitySubstituted;

  @NonNull
  public final MaterialTextView unitPriceText;

  @NonNull
  public final MaterialButton substituteButton;

  /**
   * The card around the substitute option, whose checked or stroked look callers can change to
   * show selection.
   */
  @NonNull
  public final MaterialCardView optionCard;

  @NonNull
  public final MaterialButton rejectButton;

  /**
   * The ordered product (dimmed) with its price and quantity, beside its substitute with the same,
   * and the accept (substitute) and refuse buttons, as the substitution row reads them.
   */
  protected ReviewOrderSubstitutionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productImage, MaterialTextView titleText,
      MaterialTextView productPrice, MaterialTextView tvItemQuantity, MaterialTextView originalPriceText,
      ImageView checkIcon, MaterialTextView subtitleText, MaterialTextView productPriceSubstituted,
      MaterialTextView tvItemQuantitySubstituted, MaterialTextView unitPriceText,
      MaterialButton substituteButton, MaterialCardView optionCard, MaterialButton rejectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.titleText = titleText;
    this.productPrice = productPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.originalPriceText = originalPriceText;
    this.checkIcon = checkIcon;
    this.subtitleText = subtitleText;
    this.productPriceSubstituted = productPriceSubstituted;
    this.tvItemQuantitySubstituted = tvItemQuantitySubstituted;
    this.unitPriceText = unitPriceText;
    this.substituteButton = substituteButton;
    this.optionCard = optionCard;
    this.rejectButton = rejectButton;
  }

  /**
   * Expects the root view of review_order_substitution_list_item, as from a list adapter's
   * inflated item view.
   */
  public static ReviewOrderSubstitutionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewOrderSubstitutionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for the layout id, so the cast
    // narrows it to this type; a view from a different layout would not yield this binding.
    return (ReviewOrderSubstitutionListItemBinding)bind(component, view, R.layout.review_order_substitution_list_item);
  }
}
