package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of layouts that hold no variables: the views are looked up once
 * from the root by id, and there is nothing to rebind.
 */
public abstract class LayoutViewsBinding extends ViewDataBinding {

  protected LayoutViewsBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
