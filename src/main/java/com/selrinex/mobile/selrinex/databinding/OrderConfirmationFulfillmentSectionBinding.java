package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of order_confirmation_fulfillment_section: how the order reaches the shopper (the
 * partner's logo, the store or address, the slot and the early-delivery note); no variables.
 */
public class OrderConfirmationFulfillmentSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fulfillmentVendorLogo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View fulfillmentSlotEarlyDelivery;

  public OrderConfirmationFulfillmentSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.fulfillmentVendorLogo = (ImageView) root.findViewById(R.id.fulfillment_vendor_logo);
    this.titleText = (TextView) root.findViewById(R.id.title_text);
    this.subtitleText = (TextView) root.findViewById(R.id.subtitle_text);
    this.fulfillmentSlotEarlyDelivery = root.findViewById(R.id.fulfillment_slot_early_delivery);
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
