package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of view_order_confirmation_whats_next: the order confirmation's what's-next steps, a
 * container the screen fills with one row per step; no variables.
 */
public class LinearContainerBindingImpl extends LinearContainerBinding {

  public LinearContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) root.findViewById(R.id.whats_next_view));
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
