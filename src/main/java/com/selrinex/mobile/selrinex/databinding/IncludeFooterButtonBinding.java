/*
 * Attaches to an already-inflated view_include_footer_button view and exposes its button and
 * footer layout. Only bind is offered, so the view must already exist, for example from an include
 * inside a parent layout.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class IncludeFooterButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout footer;

  protected IncludeFooterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.footer = footer;
  }

  public static IncludeFooterButtonBinding bind(@NonNull View view) {
    // Forwards with the default binding component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFooterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the layout id and casts the result. The cast holds because the
    // library resolves that layout to this binding type.
    return (IncludeFooterButtonBinding)bind(component, view, R.layout.view_include_footer_button);
  }
}
