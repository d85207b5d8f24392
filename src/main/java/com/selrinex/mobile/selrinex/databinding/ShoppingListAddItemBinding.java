/*
 * Abstract binding base for an add-item screen that keeps the add-item view and one RecyclerView
 * from the views given to its constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.activity.shoppinglist.view.ShoppingListAddItemView;

public abstract class ShoppingListAddItemBinding extends ViewDataBinding {

  @NonNull
  public final ShoppingListAddItemView addItemView;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Views are positional. The second argument is stored as addItemView and the fifth, itemList, is
   * stored as itemList.
   */
  protected ShoppingListAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemListContainer, ShoppingListAddItemView addItemView,
      ImageButton closeLink, RelativeLayout itemListLayout, RecyclerView itemList,
      RecyclerView reminderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemView = addItemView;
    this.itemList = itemList;
  }
}
