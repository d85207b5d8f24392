/*
 * Binds a shopping-list item row's image, close button and text. It also holds two bindable
 * variables, a ShoppingListItemViewModel and a ShoppingListTypeAheadAdapter.TypeAheadListener.
 * Each variable has its own abstract setter, implemented by a subclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.shoppinglist.adapter.ShoppingListTypeAheadAdapter;
import com.selrinex.mobile.selrinex.activity.shoppinglist.viewmodel.ShoppingListItemViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class ShoppingListItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FullWordEllipsisTextView textView;

  /**
   * Typed as the adapter's TypeAheadListener and filled only through setAdapterItemModel.
   */
  @Bindable
  protected ShoppingListTypeAheadAdapter.TypeAheadListener adapterItemModel;

  @Bindable
  protected ShoppingListItemViewModel viewModel;

  protected ShoppingListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageButton closeButton, FullWordEllipsisTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.closeButton = closeButton;
    this.textView = textView;
  }

  /**
   * Null is allowed; this setter touches only viewModel, not adapterItemModel.
   */
  public abstract void setViewModel(@Nullable ShoppingListItemViewModel viewModel);

  /**
   * Null is allowed; this setter touches only adapterItemModel.
   */
  public abstract void setAdapterItemModel(
      @Nullable ShoppingListTypeAheadAdapter.TypeAheadListener adapterItemModel);
}
