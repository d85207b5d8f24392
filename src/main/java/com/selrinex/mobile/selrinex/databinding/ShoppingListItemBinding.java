/*
 * An abstract binding for one shopping list row that exposes its check box, name text, delete
 * button and quantity text. Static bind methods attach a binding to a row view that has already
 * been inflated.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.shoppinglist.view.ShoppingListItemCheckBox;

public abstract class ShoppingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ShoppingListItemCheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView quantityText;

  protected ShoppingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShoppingListItemCheckBox checkBox, TextView nameText, ImageButton deleteButton,
      TextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.deleteButton = deleteButton;
    this.quantityText = quantityText;
  }

  public static ShoppingListItemBinding bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with the view_shopping_list_item layout id and casts the
    // result to this type.
    return (ShoppingListItemBinding)bind(bindingComponent, view, R.layout.view_shopping_list_item);
  }
}
