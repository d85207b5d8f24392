/*
 * Binds a nested personalized-product item: name, description and price texts that ellipsize on
 * whole words, and a product image. The PersonalizedProductNestedItem held here is the model the
 * layout reads.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.PersonalizedProductNestedItem;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class PersonalizedProductNestedItemBinding extends ViewDataBinding {
  @NonNull
  public final FullWordEllipsisTextView nameText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FullWordEllipsisTextView descriptionText;

  @NonNull
  public final FullWordEllipsisTextView priceText;

  @Bindable
  protected PersonalizedProductNestedItem mNestedItem;

  /**
   * Each argument is stored under the field of the same name; the three FullWordEllipsisTextView
   * arguments share one type, so swapping them would compile but mislabel the views.
   */
  protected PersonalizedProductNestedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FullWordEllipsisTextView nameText, ImageView productImage,
      FullWordEllipsisTextView descriptionText, FullWordEllipsisTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.productImage = productImage;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
  }
}
