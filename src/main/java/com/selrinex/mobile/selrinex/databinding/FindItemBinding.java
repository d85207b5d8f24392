/*
 * Binds a find-result row made of a root layout, an icon and a full-word-ellipsis label, with a
 * ProductDecorator as its model. The model is supplied through setFindViewModel.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class FindItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FullWordEllipsisTextView labelText;

  @Bindable
  protected ProductDecorator findViewModel;

  protected FindItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView icon, FullWordEllipsisTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.labelText = labelText;
  }

  /**
   * Accepts null, which clears the model the layout reads from; the concrete binding stores the
   * value in findViewModel.
   */
  public abstract void setFindViewModel(@Nullable ProductDecorator ProductDecorator);
}
