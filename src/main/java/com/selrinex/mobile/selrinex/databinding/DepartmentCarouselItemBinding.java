/*
 * Wraps an already inflated carousel item view and exposes its root layout, image and name text.
 * Callers use bind on an existing view instead of inflating one. The one-argument form supplies
 * the default binding component and delegates to the two-argument form.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class DepartmentCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView carouselImage;

  @NonNull
  public final TextView nameText;

  protected DepartmentCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView carouselImage,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.carouselImage = carouselImage;
    this.nameText = nameText;
  }

  public static DepartmentCarouselItemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentCarouselItemBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // Attaches to the view using the department_carousel_list_item layout id. The cast assumes the
    // view was inflated from that layout.
    return (DepartmentCarouselItemBinding)bind(bindingComponent, root, R.layout.department_carousel_list_item);
  }
}
