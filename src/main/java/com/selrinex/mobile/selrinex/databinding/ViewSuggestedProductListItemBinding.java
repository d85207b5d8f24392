/*
 * Binds to a view inflated from view_suggested_product_list_item and exposes its favorite button,
 * product card, price, image and name views as typed fields.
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

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.core.design.widget.checkableimagebutton.CheckableImageButton;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class ViewSuggestedProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageButton favoriteButton;

  @NonNull
  public final MaterialCardView productCard;

  @NonNull
  public final TextView suggestedPrice;

  @NonNull
  public final ImageView suggestedProductImage;

  @NonNull
  public final FullWordEllipsisTextView productName;

  /**
   * Some arguments are stored under different names: favorite as favoriteButton, itemPrice as
   * suggestedPrice, itemImage as suggestedProductImage and itemName as productName.
   */
  protected ViewSuggestedProductListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Guideline guideline2, CheckableImageButton favorite,
      Guideline guideline4, MaterialCardView productCard, TextView itemPrice, ImageView itemImage,
      FullWordEllipsisTextView itemName, Guideline guideline9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteButton = favorite;
    this.productCard = productCard;
    this.suggestedPrice = itemPrice;
    this.suggestedProductImage = itemImage;
    this.productName = itemName;
  }

  /**
   * Delegates to the two-argument form with the default data-binding component.
   */
  public static ViewSuggestedProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSuggestedProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (ViewSuggestedProductListItemBinding)bind(component, view, R.layout.view_suggested_product_list_item);
  }
}
