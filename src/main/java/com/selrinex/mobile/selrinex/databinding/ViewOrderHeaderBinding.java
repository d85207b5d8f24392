package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

/**
 * Binding for the order header layout: exposes the header container and its title and subtitle
 * text views.
 */
public abstract class ViewOrderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  protected ViewOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, MaterialTextView subtitleText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Binds an already inflated view using the default data binding component.
   */
  public static ViewOrderHeaderBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderHeaderBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a layout other than view_order_header.
    return (ViewOrderHeaderBinding)ViewDataBinding.bind(component, view, R.layout.view_order_header);
  }
}
