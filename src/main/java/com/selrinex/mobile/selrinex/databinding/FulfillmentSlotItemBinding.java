/*
 * Binds an already inflated fulfillment slot row from fulfillment_slot_item, exposing its
 * ConstraintLayout root, a TextView for the slot time and a check ImageView.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class FulfillmentSlotItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeSlotTv;

  @NonNull
  public final ImageView slotSelectedCheck;

  /**
   * Parameters come in the order check, root, time, which differs from the field order; the body
   * assigns each field by name, so a reorder of either side needs no matching change.
   */
  protected FulfillmentSlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView slotSelectedCheck, ConstraintLayout rootLayout, TextView timeSlotTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slotSelectedCheck = slotSelectedCheck;
    this.rootLayout = rootLayout;
    this.timeSlotTv = timeSlotTv;
  }

  public static FulfillmentSlotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FulfillmentSlotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fulfillment_slot_item. The component may be null, and the
    // result is cast to this type.
    return (FulfillmentSlotItemBinding)bind(component, view, R.layout.fulfillment_slot_item);
  }
}
