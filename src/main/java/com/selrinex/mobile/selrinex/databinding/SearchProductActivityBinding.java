/*
 * Inflates the product search activity layout and exposes its views as fields. These include two
 * nested bindings, the tab layout with its ViewPager2, two RecyclerViews, a search button and an
 * empty-state text. The one-argument inflate adds the default component. The two-argument inflate
 * inflates activity_search_product with no parent, which suits a layout whose root is handed to
 * the activity as its content view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.selrinex.R;

public abstract class SearchProductActivityBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; its views are reached through this object.
   */
  @NonNull
  public final CardRowBinding searchBar;

  @NonNull
  public final View divider;

  /**
   * Nested binding for an included search input layout.
   */
  @NonNull
  public final SearchInputBinding header;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView emptyText;

  /**
   * The searchLayout parameter is accepted but not stored. Every other parameter lands in the
   * field of the same name.
   */
  protected SearchProductActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardRowBinding searchBar, View divider, SearchInputBinding header,
      RecyclerView productList, CoordinatorLayout coordinatorLayout, TabLayout tabLayout,
      ViewPager2 viewPager, RecyclerView suggestionList, Button searchButton,
      RelativeLayout searchLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.divider = divider;
    this.header = header;
    this.productList = productList;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.suggestionList = suggestionList;
    this.searchButton = searchButton;
    this.emptyText = emptyText;
  }

  @NonNull
  public static SearchProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent may return null when no default has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means no parent supplies layout params, so the
    // root keeps only the attributes declared in the layout until it is attached.
    return ViewDataBinding.<SearchProductActivityBinding>inflateInternal(inflater, R.layout.activity_search_product, null, false, component);
  }
}
