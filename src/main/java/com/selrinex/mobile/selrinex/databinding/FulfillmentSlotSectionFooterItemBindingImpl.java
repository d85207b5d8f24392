package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fulfillment_slot_section_footer_item, the text of a times heading without times: no variables.
 */
public class FulfillmentSlotSectionFooterItemBindingImpl extends FulfillmentSlotSectionFooterItemBinding {

  public FulfillmentSlotSectionFooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, (TextView) root);
    setRootTag(root);
  }

  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
