/*
 * Binds the billing details screen: the constructor maps the inflated tree into seventeen slots,
 * passes views and three included child bindings to the superclass, and keeps a bit set of pending
 * work. A child change sets that child's bit through onFieldChange, and invalidateAll sets a
 * separate full-refresh bit. executeBindings clears the set, then runs every child in turn.
 * hasPendingBindings, invalidateAll and setLifecycleOwner fan out to the same three children, so
 * they stay in step with this binding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel;

public class BillingDetailsBinding extends ShoppingListBinding2  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds one included layout whose binding goes to slot 3, and slot 2 holds two
        // whose bindings go to slots 4 and 5; names, slot indexes and resources must stay in the
        // same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"view_progress_indicator"}, new int[] {3},
            new int[] {R.layout.view_progress_indicator});
        sIncludes.setIncludes(2, new String[] {"view_billing_info", "address_details_form"}, new int[] {4, 5},
            new int[] {R.layout.view_billing_info, R.layout.address_details_form});
        // Views found by id take slots 6 to 16, after the root at 0 and the containers at 1 and 2;
        // every index must be unique and below the 17 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.progress_view, 7);
        sViewsWithIds.put(R.id.billing_scrolling_content, 8);
        sViewsWithIds.put(R.id.error_callout, 9);
        sViewsWithIds.put(R.id.no_charge_disclaimer, 10);
        sViewsWithIds.put(R.id.cardInformationHeading, 11);
        sViewsWithIds.put(R.id.billingAddressHeading, 12);
        sViewsWithIds.put(R.id.delete_card_button, 13);
        sViewsWithIds.put(R.id.button_layout, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.add_update_new_card, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BillingDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BillingDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange; each
        // cast follows the superclass parameter order, so every slot index here must agree with
        // the tables above.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.selrinex.mobile.selrinex.databinding.EnrollmentFormBinding2) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selrinex.mobile.selrinex.databinding.PreferencesFormBinding) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.view.View) bindings[15]
            , (com.selrinex.mobile.core.design.widget.calloutview.CalloutView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding) bindings[3]
            , (com.selrinex.mobile.widget.ProgressView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // Registering each child as contained lets its changes reach onFieldChange and lets
        // executeBindings drive it; the tags cleared on the container and root views are the
        // markers mapBindings used.
        setContainedBinding(this.contentBinding);
        this.contentLayout.setTag(null);
        setContainedBinding(this.buttonBarBinding);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // The field initializer has already set every dirty bit before this body runs, so this
        // call replaces them with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh and 0x1, 0x2 and 0x4 belong to the three children;
                // plain assignment also drops any child bits already set.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        buttonBarBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, but the children are polled outside it; one child
            // with work left makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the generated id of the "model" variable
        if (16 == variableId) {
            setModel((BillingDetailsViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding took nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BillingDetailsViewModel Model) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observers inside the children start and stop with
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        buttonBarBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the content child, 1 the toolbar child and 2 the button bar child, as the
        // casts show; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((com.selrinex.mobile.selrinex.databinding.EnrollmentFormBinding2) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeButtonBarBinding((com.selrinex.mobile.selrinex.databinding.PreferencesFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(com.selrinex.mobile.selrinex.databinding.EnrollmentFormBinding2 ContentBinding, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true reports that a rebind is due, and any other
        // field id changes nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonBarBinding(com.selrinex.mobile.selrinex.databinding.PreferencesFormBinding ButtonBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving mid-pass sets a
            // fresh bit for the next pass; the children run whichever bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(buttonBarBinding);
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
