/*
 * Binds an already inflated help navigation list item and exposes its frame, title and image. The
 * one-argument bind supplies the default component to the two-argument bind, which binds the view
 * as list_item_help_navigation_view and casts the result.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class HelpNavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * iconImage is filled from the arrowImage parameter.
   */
  protected HelpNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView titleText, ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.iconImage = arrowImage;
  }

  public static HelpNavigationItemBinding bind(@NonNull View view) {
    // getDefaultComponent may return null if no default was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpNavigationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for list_item_help_navigation_view being a
    // HelpNavigationItemBinding.
    return (HelpNavigationItemBinding)bind(component, view, R.layout.list_item_help_navigation_view);
  }
}
