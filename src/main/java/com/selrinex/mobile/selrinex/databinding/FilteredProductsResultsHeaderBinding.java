/*
 * Base binding for the filtered-products results header, a title text and an action button. Unlike
 * the inflating bindings, it attaches to a view that already exists.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

public abstract class FilteredProductsResultsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final Button actionButton;

  protected FilteredProductsResultsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView titleText, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  public static FilteredProductsResultsHeaderBinding bind(@NonNull View view) {
    // Supplies the default binding component so callers only pass the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteredProductsResultsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Ties the view to the filtered_products_results_header layout id so that the binding mapper
    // can build the matching implementation.
    return (FilteredProductsResultsHeaderBinding)ViewDataBinding.bind(component, view, R.layout.filtered_products_results_header);
  }
}
