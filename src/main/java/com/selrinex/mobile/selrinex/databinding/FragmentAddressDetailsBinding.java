/*
 * Concrete binding for the address details screen. It maps the inflated view tree to the
 * ScrollContentBinding fields and treats two included layouts, the address form and the delivery
 * instructions cell, as child bindings. A long of dirty bits records pending work: child change
 * callbacks set bits, invalidateAll resets them, and executeBindings clears them and runs each
 * child's bindings. The lifecycle owner and invalidation are passed down to both children so they
 * update together with this screen.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public class FragmentAddressDetailsBinding extends ScrollContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for all 12 binding slots; slot 1, the LinearLayout, hosts the two included
        // layouts, which fill slots 2 and 3 in that order.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"address_details_form", "delivery_instructions_cell"}, new int[]{2, 3}, new int[]{R.layout.address_details_form, R.layout.delivery_instructions_cell});
        // Maps view ids to slots 4 to 11 so that mapBindings puts each view with an id at a fixed
        // index, which the constructor then casts by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.address_details_content, 5);
        sViewsWithIds.put(R.id.add_delivery_instructions_button, 6);
        sViewsWithIds.put(R.id.default_address_toggle_switch, 7);
        sViewsWithIds.put(R.id.save_address_checkbox, 8);
        sViewsWithIds.put(R.id.delete_address_button, 9);
        sViewsWithIds.put(R.id.save_address_details_button, 10);
        sViewsWithIds.put(R.id.progress_view_address_details, 11);
    }

    /**
     * Bit 0x1 marks the address form, 0x2 the delivery instructions and 0x4 a full invalidate;
     * starting at -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentAddressDetailsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed by the slot numbers from the
        // static tables.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAddressDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 2 is the count of observed local fields and matches the two ids handled in
        // onFieldChange. Array indices must line up with the static tables; for example, slot 6 is
        // R.id.add_delivery_instructions_button.
        super(component, root, 2
                , (MaterialButton) bindings[6]
                , (ScrollView) bindings[5]
                , (EnrollmentFormBinding2) bindings[2]
                , (SwitchMaterial) bindings[7]
                , (MaterialButton) bindings[9]
                , (ListCardBinding4) bindings[3]
                , (ProgressView) bindings[11]
                , (MaterialCheckBox) bindings[8]
                , (MaterialButton) bindings[10]
                , (MaterialToolbar) bindings[4]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each included binding as contained lets its rebind requests go up to this
        // binding.
        setContainedBinding(this.addressForm);
        setContainedBinding(this.deliveryInstructionsSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it drops the per-child bits; a full rebind
            // covers them.
            mDirtyFlags = 0x4L;
        }
        addressForm.invalidateAll();
        deliveryInstructionsSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressForm.hasPendingBindings()) {
            return true;
        }
        if (deliveryInstructionsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressForm.setLifecycleOwner(lifecycleOwner);
        deliveryInstructionsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order: 0 is the address form and 1 the delivery
        // instructions. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressDetailsForm((EnrollmentFormBinding2) object, fieldId);
            case 1 :
                return onChangeDeliveryInstructions((ListCardBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressDetailsForm(EnrollmentFormBinding2 AddressDetailsForm, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryInstructions(ListCardBinding4 DeliveryInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during the pass sets a new bit that hasPendingBindings will report.
            mDirtyFlags = 0;
        }
        // The children run after the reset, in the same order in which they were registered.
        ViewDataBinding.executeBindingsOn(addressForm);
        ViewDataBinding.executeBindingsOn(deliveryInstructionsSection);
    }
}
