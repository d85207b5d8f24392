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

/**
 * Binding for a suggested product tile: favorite toggle, card, price, image and name.
 */
public abstract class SuggestedProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageButton favoriteButton;

  @NonNull
  public final MaterialCardView productCard;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FullWordEllipsisTextView productName;

  /**
   * The four Guideline arguments are dropped. The layout ids map to the fields as favorite to
   * favoriteButton, itemPrice to priceText, itemImage to productImage and itemName to productName.
   */
  protected SuggestedProductListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Guideline guideline2, CheckableImageButton favorite,
      Guideline guideline4, MaterialCardView productCard, TextView itemPrice, ImageView itemImage,
      FullWordEllipsisTextView itemName, Guideline guideline9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteButton = favorite;
    this.productCard = productCard;
    this.priceText = itemPrice;
    this.productImage = itemImage;
    this.productName = itemName;
  }

  /**
   * Binds an existing view with the default binding component.
   */
  public static SuggestedProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.view_suggested_product_list_item, or the cast fails.
   */
  @Deprecated
  public static SuggestedProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuggestedProductListItemBinding)bind(component, view, R.layout.view_suggested_product_list_item);
  }
}
