package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of fulfillment_slots_day_item, one day of the slots screen: no variables.
 */
public class FulfillmentSlotsDayItemBindingImpl extends FulfillmentSlotsDayItemBinding {

  public FulfillmentSlotsDayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, (ConstraintLayout) root, (TextView) root.findViewById(R.id.time_slot_day_tv));
    setRootTag(root);
  }

  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
