/*
 * Gives access to three parts of the shopping list favorites layout: the add-item view, the
 * binding of the included header, and the list. Instances come from the two inflate methods, which
 * inflate view_shopping_list_favorites, the shorter one first filling in the default binding
 * component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.shoppinglist.view.ShoppingListAddItemView;

public abstract class ShoppingListFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final ShoppingListAddItemView addItemView;

  @NonNull
  public final ShoppingListHeaderBinding headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The first RecyclerView argument becomes recyclerView, so a caller passing the two list views
   * in the other order would bind the wrong one.
   */
  protected ShoppingListFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ConstraintLayout layout, TextView emptyView,
      ShoppingListAddItemView addItemView, ShoppingListHeaderBinding headerBinding, View imageView,
      RecyclerView recyclerView, ImageView imageView2, RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemView = addItemView;
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ShoppingListFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingListFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<ShoppingListFavoritesBinding>inflateInternal(inflater, R.layout.view_shopping_list_favorites, root, attachToRoot, component);
  }
}
