package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of R.layout.checkout_section_payment_details: the billing address and payment card sections under their
 * header; no variables of its own.
 */
public class CheckoutSectionPaymentDetailsBindingImpl extends CheckoutSectionPaymentDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Slot 0 is the container, 1 and 2 the two sections, 3 the header.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(0,
      new String[] {"checkout_section_payment_method", "checkout_section_address"},
      new int[] {1, 2},
      new int[] {R.layout.checkout_section_payment_method, R.layout.checkout_section_address});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.payment_details_title, 3);
  }

  public CheckoutSectionPaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  private CheckoutSectionPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ReviewTotalsSectionBinding) bindings[2]
        , (CalloutListCardBinding) bindings[1]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[0]
        );
    this.container.setTag(null);
    setContainedBinding(this.billingAddressSection);
    setContainedBinding(this.paymentMethodSection);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    billingAddressSection.invalidateAll();
    paymentMethodSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return billingAddressSection.hasPendingBindings() || paymentMethodSection.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is reported as set and none is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    billingAddressSection.setLifecycleOwner(lifecycleOwner);
    paymentMethodSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.billingAddressSection);
    ViewDataBinding.executeBindingsOn(this.paymentMethodSection);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
