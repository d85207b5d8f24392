/*
 * Binds a single icon image to two inputs, a ProductImageViewModel and its ImageSelectionListener,
 * each held in a @Bindable field.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductImageViewModel;

public abstract class FindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @Bindable
  protected ProductImageViewModel viewModel;

  @Bindable
  protected ProductImageViewModel.ImageSelectionListener itemViewModel;

  protected FindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public abstract void setViewModel(@Nullable ProductImageViewModel viewModel);

  public abstract void setItemViewModel(
      @Nullable ProductImageViewModel.ImageSelectionListener itemViewModel);
}
