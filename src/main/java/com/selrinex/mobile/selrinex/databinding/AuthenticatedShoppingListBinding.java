/*
 * Holds typed references to views of the authenticated shopping-list fragment layout and creates
 * them through data binding inflation. Callers use a static inflate method, which inflates
 * R.layout.fragment_shopping_list_authenticated through ViewDataBinding.inflateInternal. A
 * subclass completes this abstract class and passes the views it finds to the protected
 * constructor, which stores six of them in public final fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.shoppinglist.view.ShoppingListAddItemView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class AuthenticatedShoppingListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShoppingListAddItemView addItemView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Binding bookkeeping goes straight to ViewDataBinding. listContainer and relatedCouponsList are
   * accepted but not assigned, so they can be reached only through the root view.
   */
  protected AuthenticatedShoppingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, ShoppingListAddItemView addItemView,
      ImageButton closeButton, RelativeLayout listContainer, ProgressView progressView,
      ConstraintLayout rootLayout, RecyclerView itemList, RecyclerView relatedCouponsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.addItemView = addItemView;
    this.closeButton = closeButton;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.itemList = itemList;
  }

  @NonNull
  public static AuthenticatedShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one; otherwise it
    // matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticatedShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters. A null root yields a detached tree.
    return ViewDataBinding.<AuthenticatedShoppingListBinding>inflateInternal(inflater, R.layout.fragment_shopping_list_authenticated, root, attachToRoot, component);
  }
}
