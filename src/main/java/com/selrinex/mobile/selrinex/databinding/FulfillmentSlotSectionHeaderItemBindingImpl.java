package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of fulfillment_slot_section_header_item, a heading of the slots screen's times: no variables.
 */
public class FulfillmentSlotSectionHeaderItemBindingImpl extends FulfillmentSlotSectionHeaderItemBinding {

  public FulfillmentSlotSectionHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.section_header_title_tv),
        (TextView) root.findViewById(R.id.section_header_value_tv));
    setRootTag(root);
  }

  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
