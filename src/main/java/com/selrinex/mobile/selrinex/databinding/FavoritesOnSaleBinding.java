/*
 * Declares typed handles to the views of the favorites-on-sale block: an action button, a
 * RecyclerView list, a title view and a divider, plus a view model for the layout's expressions. A
 * subclass constructs it with the views and fills in the view model.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.FavoritesOnSaleHomeViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class FavoritesOnSaleBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final FullWordEllipsisTextView titleView;
  @NonNull
  public final View divider;

  @Bindable
  protected FavoritesOnSaleHomeViewModel viewModel;

  /**
   * The cancel button and description view are passed in too, but only four of the six views are
   * stored.
   */
  protected FavoritesOnSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, View cancelButton, RecyclerView list,
      FullWordEllipsisTextView titleView, FullWordEllipsisTextView descriptionView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.list = list;
    this.titleView = titleView;
    this.divider = divider;
  }
}
