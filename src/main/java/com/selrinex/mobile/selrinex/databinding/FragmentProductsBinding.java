/*
 * Binds the products screen: three text views, a container, the product RecyclerView, a progress
 * view and the included recent-searches header. The header has a binding of its own. inflate
 * builds the whole tree in one pass, so the nested header binding is ready as soon as this object
 * is returned.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class FragmentProductsBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A child binding for the included recent-searches layout; its views are reached as fields of
   * header.
   */
  @NonNull
  public final RecentSearchesItemBinding header;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ProgressView progress;

  protected FragmentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1, TextView text2, TextView text3, RecyclerView productList,
      ConstraintLayout container, ProgressView progress, View include,
      RecentSearchesItemBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.productList = productList;
    this.container = container;
    this.progress = progress;
    this.header = header;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_products with the given parent and attach choice. The cast holds because
    // the library maps that layout id to this binding type.
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, component);
  }
}
