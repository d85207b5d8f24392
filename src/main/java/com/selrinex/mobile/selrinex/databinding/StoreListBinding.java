/*
 * Gives a store list screen typed access to its toolbar, title and count text, and to a
 * RecyclerView of stores inside a NestedScrollView. It also exposes the content, search, filter
 * and error layouts, a ProgressView, empty-state text and three nested bindings. Callers use
 * inflate, which inflates activity_store_list with no parent and returns the binding with every
 * field set. Field names of the nested bindings do not follow their types: includedHeader holds a
 * FilterBarBinding, includedFilter a HeaderBinding and includedFooter a SearchBarBinding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class StoreListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final FilterBarBinding includedHeader;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HeaderBinding includedFilter;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final SearchBarBinding includedFooter;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView countText;

  /**
   * Arguments arrive by position, and the parameter named header fills the includedHeader field.
   * Any change to this list must keep each argument in step with its callers, or a nested binding
   * lands in the wrong field.
   */
  protected StoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, TextView titleText, ConstraintLayout searchLayout,
      ConstraintLayout filterLayout, ContentLoadingProgressBar progress, FilterBarBinding header,
      ConstraintLayout contentLayout, ProgressView progressView, ConstraintLayout errorLayout,
      AppBarLayout appBarLayout, NestedScrollView scrollView, HeaderBinding includedFilter,
      RecyclerView storeList, SearchBarBinding includedFooter, MaterialToolbar toolbar,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.searchLayout = searchLayout;
    this.filterLayout = filterLayout;
    this.includedHeader = header;
    this.contentLayout = contentLayout;
    this.progressView = progressView;
    this.errorLayout = errorLayout;
    this.scrollView = scrollView;
    this.includedFilter = includedFilter;
    this.storeList = storeList;
    this.includedFooter = includedFooter;
    this.toolbar = toolbar;
    this.countText = countText;
  }

  /**
   * Inflate a new binding class for the layout.
   *
   * @param layoutInflater to inflate the layout.
   * @return a new instance of the generated binding class.
   */
  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Passes the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new binding class for the layout.
   *
   * @param layoutInflater to inflate the layout.
   * @param bindingComponent used by the DataBindingComponent.
   * @return a new instance of the generated binding class.
   */
  @Deprecated
  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params. The caller attaches it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_store_list, null, false, bindingComponent);
  }
}
