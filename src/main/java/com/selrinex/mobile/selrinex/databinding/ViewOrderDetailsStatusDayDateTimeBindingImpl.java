package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of view_order_details_status_day_date_time: the order's pickup or delivery day and time, with the early-delivery tag; no variables, the views looked up once.
 */
public class ViewOrderDetailsStatusDayDateTimeBindingImpl extends ViewOrderDetailsStatusDayDateTimeBinding {

  public ViewOrderDetailsStatusDayDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) root.findViewById(R.id.item_icon),
        (com.google.android.material.textview.MaterialTextView) root.findViewById(R.id.subtitle),
        root.findViewById(R.id.item_status_tag),
        (com.google.android.material.textview.MaterialTextView) root.findViewById(R.id.item_status),
        (com.google.android.material.textview.MaterialTextView) root.findViewById(R.id.detail),
        (androidx.constraintlayout.widget.ConstraintLayout) root);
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
