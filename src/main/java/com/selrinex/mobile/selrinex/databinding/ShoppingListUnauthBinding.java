/*
 * Inflates the unauthenticated shopping list layout and keeps only its footer view as a field. The
 * three-argument inflate adds the default binding component and delegates to the four-argument
 * overload, which inflates fragment_shopping_list_unauthenticated through
 * ViewDataBinding.inflateInternal.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.UnauthContentView;
import com.selrinex.mobile.widget.UnauthFooterView;

public abstract class ShoppingListUnauthBinding extends ViewDataBinding {
  @NonNull
  public final UnauthFooterView footerView;

  /**
   * Of the eight views passed in, only footerView is stored. The content views, divider, scroll
   * view and icon cannot be reached through this binding.
   */
  protected ShoppingListUnauthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnauthContentView headerView, View divider, UnauthContentView bodyView,
      ScrollView scrollView, UnauthContentView signInView, UnauthContentView createView,
      ImageView iconView, UnauthFooterView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
  }

  @NonNull
  public static ShoppingListUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingListUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout params. With it true, the
    // inflated view is added to root.
    return ViewDataBinding.<ShoppingListUnauthBinding>inflateInternal(inflater, R.layout.fragment_shopping_list_unauthenticated, root, attachToRoot, component);
  }
}
