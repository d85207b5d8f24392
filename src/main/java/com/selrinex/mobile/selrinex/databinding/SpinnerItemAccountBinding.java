/*
 * Binds an existing spinner_item_account view and exposes its one text view, passed in as
 * accountName and stored as label. Only bind is offered, so the row view must be inflated before
 * it is bound.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class SpinnerItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected SpinnerItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = accountName;
  }

  public static SpinnerItemAccountBinding bind(@NonNull View view) {
    // Forwards with the default binding component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against spinner_item_account and casts the result to this type.
    return (SpinnerItemAccountBinding)bind(component, view, R.layout.spinner_item_account);
  }
}
