/*
 * Binds a read-only cart row. The row is a card holding the product image, the name, several
 * detail texts, a quantity text, an action button and an included quantity layout with its own
 * binding. It attaches to an existing row view through bind rather than inflating one. The
 * constructor maps the layout's position-named views onto role-named fields once.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class ReadOnlyCartListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView card;

  /**
   * A nested binding for the included quantity layout, typed ButtonTextBinding rather than
   * ButtonTextBinding2.
   */
  @NonNull
  public final ButtonTextBinding quantityInclude;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final FullWordEllipsisTextView productName;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView sku;

  @NonNull
  public final MaterialTextView unitPrice;

  @NonNull
  public final MaterialTextView stock;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final TextView quantity;

  /**
   * Layout names map to roles as follows: deleteButton to actionButton, productDetailOne to title,
   * productDetailTwo to price, productDetailThree to subtitle, productDetailFour to sku,
   * productDetailFive to unitPrice and productDetailSix to status. cartProductSubtitle goes to
   * stock and stepperTextValue to quantity. The detail views share one type, so swapped arguments
   * compile but fill the wrong fields.
   */
  protected ReadOnlyCartListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton deleteButton, Barrier barrier, Guideline guideline, MaterialCardView cartProductItem,
      FrameLayout product, Guideline horizontalCenter, ButtonTextBinding qtyLayout, Barrier title,
      ImageView productImage, MaterialTextView productDetailOne,
      FullWordEllipsisTextView cartProductTitle, MaterialTextView cartProductSubtitle,
      MaterialTextView productDetailTwo, MaterialTextView productDetailThree,
      MaterialTextView productDetailFour, MaterialTextView productDetailFive,
      MaterialTextView productDetailSix, Guideline horizontalHalf,
      Guideline verticalHalf, TextView stepperTextValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = deleteButton;
    this.card = cartProductItem;
    this.quantityInclude = qtyLayout;
    this.image = productImage;
    this.title = productDetailOne;
    this.productName = cartProductTitle;
    this.price = productDetailTwo;
    this.subtitle = productDetailThree;
    this.sku = productDetailFour;
    this.unitPrice = productDetailFive;
    this.stock = cartProductSubtitle;
    this.status = productDetailSix;
    this.quantity = stepperTextValue;
  }

  public static ReadOnlyCartListItemBinding bind(@NonNull View view) {
    // Forwards with the default binding component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadOnlyCartListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against view_read_only_cart_list_item and casts the result to this type.
    return (ReadOnlyCartListItemBinding)bind(component, view, R.layout.view_read_only_cart_list_item);
  }
}
