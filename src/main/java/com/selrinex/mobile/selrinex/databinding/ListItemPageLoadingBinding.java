/*
 * Wraps a page-loading list row that has already been inflated and exposes its progress view.
 * Callers reach it through bind instead of inflating a new view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class ListItemPageLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  protected ListItemPageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }

  /**
   * Call this on a view that was inflated from list_item_page_loading, so the layout id used below
   * matches it.
   */
  public static ListItemPageLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPageLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks which binding is built for the view. The result is typed as
    // ViewDataBinding, hence the cast to this class.
    return (ListItemPageLoadingBinding)bind(bindingComponent, view, R.layout.list_item_page_loading);
  }
}
