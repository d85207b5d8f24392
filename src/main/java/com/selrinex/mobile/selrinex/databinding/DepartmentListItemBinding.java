/*
 * Binds onto a department_list_item view that is already inflated rather than inflating one, which
 * suits list rows whose views are created elsewhere. The returned object exposes the row's single
 * MaterialButton.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;

public abstract class DepartmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  protected DepartmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public static DepartmentListItemBinding bind(@NonNull View view) {
    // Uses the default binding component, like the two-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.department_list_item, which is the
    // layout id passed to the base bind call.
    return (DepartmentListItemBinding)bind(component, view, R.layout.department_list_item);
  }
}
