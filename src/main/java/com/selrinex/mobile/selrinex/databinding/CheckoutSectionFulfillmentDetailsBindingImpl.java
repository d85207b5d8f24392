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
 * Binding of R.layout.checkout_section_fulfillment_details. It has no variables of its own and only forwards binding
 * work to its eight included sections.
 */
public class CheckoutSectionFulfillmentDetailsBindingImpl extends CheckoutSectionFulfillmentDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Slot 0 is the container, 1 to 8 the sections in the order the container lists them, 9 the title.
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    includedLayouts.setIncludes(0,
      new String[] {"checkout_section_fulfillment_slot", "checkout_section_address", "checkout_section_pickup_person",
        "checkout_section_address", "checkout_section_delivery_instructions", "checkout_section_contact_information",
        "checkout_section_substitution_preference", "checkout_section_cart_items"},
      new int[] {1, 2, 3, 4, 5, 6, 7, 8},
      new int[] {R.layout.checkout_section_fulfillment_slot, R.layout.checkout_section_address,
        R.layout.checkout_section_pickup_person, R.layout.checkout_section_address,
        R.layout.checkout_section_delivery_instructions, R.layout.checkout_section_contact_information,
        R.layout.checkout_section_substitution_preference, R.layout.checkout_section_cart_items});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.fulfillment_details_title, 9);
  }

  public CheckoutSectionFulfillmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
  }

  private CheckoutSectionFulfillmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CartItemsCardBinding) bindings[8]
        , (CalloutCardBinding2) bindings[6]
        , (ReviewTotalsSectionBinding) bindings[4]
        , (ReviewTotalsSectionBinding) bindings[2]
        , (TextView) bindings[9]
        , (FulfillmentSlotBindingBase) bindings[1]
        , (PickupPersonSectionBinding) bindings[3]
        , (ListCardBinding4) bindings[5]
        , (LinearLayout) bindings[0]
        , (ListCardBinding3) bindings[7]
        );
    this.container.setTag(null);
    for (ViewDataBinding section : sections()) {
      setContainedBinding(section);
    }
    setRootTag(root);
    invalidateAll();
  }

  private ViewDataBinding[] sections() {
    return new ViewDataBinding[] {fulfillmentSlot, pickupStoreSection, pickupPersonSection, deliveryAddressSection,
      deliveryInstructionsSection, contactInformationSection, substitutionPreferenceSection, cartItemsSection};
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Each section keeps its own dirty state, so each is invalidated for the whole card list to redraw.
    for (ViewDataBinding section : sections()) {
      section.invalidateAll();
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    for (ViewDataBinding section : sections()) {
      if (section.hasPendingBindings()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is reported as set and none is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    for (ViewDataBinding section : sections()) {
      section.setLifecycleOwner(lifecycleOwner);
    }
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
    for (ViewDataBinding section : sections()) {
      ViewDataBinding.executeBindingsOn(section);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
