/*
 * Holds a typed reference to the image view of the view_ad layout, and attaches to a view that has
 * already been inflated through the two bind methods.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class AdViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adImage;

  protected AdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
  }

  /**
   * Delegates to the two-argument form with the default data-binding component.
   */
  public static AdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this abstract type.
    return (AdViewBinding)bind(component, view, R.layout.view_ad);
  }
}
