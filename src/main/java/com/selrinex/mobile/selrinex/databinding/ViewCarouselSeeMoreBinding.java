/*
 * Binds a carousel's see-more cell, exposing its icon, layout and text. It is obtained through
 * bind on a view already inflated from view_carousel_see_more, with the one-argument bind adding
 * the default binding component.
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

public abstract class ViewCarouselSeeMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout seeMoreLayout;

  @NonNull
  public final TextView seeMoreText;

  protected ViewCarouselSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout seeMoreLayout, TextView seeMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.seeMoreLayout = seeMoreLayout;
    this.seeMoreText = seeMoreText;
  }

  /**
   * Expects the root of a view_carousel_see_more tree, such as a carousel adapter's inflated cell.
   */
  public static ViewCarouselSeeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCarouselSeeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding to this type for the fixed layout id.
    return (ViewCarouselSeeMoreBinding)bind(component, view, R.layout.view_carousel_see_more);
  }
}
