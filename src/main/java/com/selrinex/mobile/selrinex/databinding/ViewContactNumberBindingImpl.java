package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of view_contact_number: the order's contact phone number card; no variables, the views looked up once.
 */
public class ViewContactNumberBindingImpl extends ViewContactNumberBinding {

  public ViewContactNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (com.selrinex.mobile.core.design.widget.calloutview.ListCardView) root.findViewById(R.id.list_card_view),
        (android.widget.TextView) root.findViewById(R.id.tv_contact_number));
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
