/*
 * Wraps the savings and price text views of the view_cart_product_saving_item layout, reached by
 * binding to a view that has already been inflated.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

public abstract class CartProductSavingItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView savingsLabel;

  @NonNull
  public final MaterialTextView priceLabel;

  /**
   * Each view argument is stored unchanged in the final field of the same name, and the base class
   * receives the component, the root and the local field count.
   */
  protected CartProductSavingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView savingsLabel, MaterialTextView priceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.savingsLabel = savingsLabel;
    this.priceLabel = priceLabel;
  }

  public static CartProductSavingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartProductSavingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can build the binding for the view, then casts the
    // result to this type.
    return (CartProductSavingItemBinding)bind(component, view, R.layout.view_cart_product_saving_item);
  }
}
