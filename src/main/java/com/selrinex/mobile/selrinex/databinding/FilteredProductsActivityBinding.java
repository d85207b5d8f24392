/*
 * Gives typed references to the activity_filtered_products layout: a RecyclerView, a nested
 * CardRowBinding, a ProgressView and a toolbar. It also provides static inflate methods that build
 * the binding with a null parent, leaving the caller to attach the root.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class FilteredProductsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding object rather than a view, so its own fields reach into the included
   * layout.
   */
  @NonNull
  public final CardRowBinding emptyStateInclude;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The emptyViewFallback view is accepted but not stored.
   */
  protected FilteredProductsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyViewFallback, RecyclerView recyclerView,
      CardRowBinding emptyStateInclude, ProgressView progressView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyStateInclude = emptyStateInclude;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FilteredProductsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilteredProductsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToParent false means the root is returned unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FilteredProductsActivityBinding>inflateInternal(inflater, R.layout.activity_filtered_products, null, false, component);
  }
}
