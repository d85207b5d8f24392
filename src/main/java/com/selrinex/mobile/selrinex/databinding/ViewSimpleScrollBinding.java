/*
 * Declares the binding for a scrolling layout that shows one text view, and inflates that layout
 * into a new binding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class ViewSimpleScrollBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  protected ViewSimpleScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  @NonNull
  public static ViewSimpleScrollBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingComponent.
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimpleScrollBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates view_simple_scroll. The parent supplies layout parameters, and the root is added to
    // it only when attachToParent is true.
    return (ViewSimpleScrollBinding)ViewDataBinding.<ViewSimpleScrollBinding>inflateInternal(inflater, R.layout.view_simple_scroll, parent, attachToParent, component);
  }
}
