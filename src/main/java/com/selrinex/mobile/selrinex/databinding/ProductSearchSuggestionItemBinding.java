/*
 * Binds an existing product search suggestion row from product_search_suggestion_item, exposing
 * its suggestion text and close button. The one-argument bind uses DataBindingUtil's default
 * component, and the two-argument form casts the base result.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class ProductSearchSuggestionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FullWordEllipsisTextView suggestionText;

  /**
   * The ImageButton and the text view differ in type, so swapping their order would fail to
   * compile.
   */
  protected ProductSearchSuggestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, FullWordEllipsisTextView suggestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.suggestionText = suggestionText;
  }

  /**
   * Supplies the default component to the deprecated overload.
   */
  public static ProductSearchSuggestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSearchSuggestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ProductSearchSuggestionItemBinding)bind(component, view, R.layout.product_search_suggestion_item);
  }
}
