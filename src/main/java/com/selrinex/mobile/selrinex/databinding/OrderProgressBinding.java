/*
 * Holds the order progress views and an included banner layout, and binds no variables of its own.
 * The constructor maps eight slots and registers the banner as a contained binding. Invalidation,
 * the pending check, the lifecycle owner and execution are each forwarded to the banner so it
 * stays in step with this binding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class OrderProgressBinding extends ViewOrderDetailsStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // Eight slots: slot 0 is the root ConstraintLayout, slot 1 is the included
        // view_order_details_banner and slots 2–7 are the views listed in VIEW_IDS.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes
                (0, new String[]{"view_order_details_banner"},
                        new int[]{1},
                        new int[]{com.selrinex.mobile.selrinex.R.layout.view_order_details_banner});
        // Maps view ids to slot indexes so mapBindings can place views found by id.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.selrinex.mobile.selrinex.R.id.tvOrderProgress, 2);
        VIEW_IDS.put(com.selrinex.mobile.selrinex.R.id.progressBarOrderProgress, 3);
        VIEW_IDS.put(com.selrinex.mobile.selrinex.R.id.tvOrderProgressDescription, 4);
        VIEW_IDS.put(com.selrinex.mobile.selrinex.R.id.bt_customer_on_way, 5);
        VIEW_IDS.put(com.selrinex.mobile.selrinex.R.id.btn_customer_is_here, 6);
        VIEW_IDS.put(com.selrinex.mobile.selrinex.R.id.btn_customer_parking_spot, 7);
    }

    // state
    private long dirtyFlags = -1L;

    public OrderProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private OrderProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, which onFieldChange uses for the included banner
        // binding.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.selrinex.mobile.selrinex.databinding.MaterialTextBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        // Makes this binding the banner's container, so the banner's rebind requests are routed
        // through this binding.
        setContainedBinding(this.orderSubstitutionMessageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The banner is invalidated as well, because executeBindings runs it only through
        // executeBindingsOn.
        this.orderSubstitutionMessageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here, so executePendingBindings on this
        // binding flushes both.
        if (orderSubstitutionMessageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id while storing nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.orderSubstitutionMessageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the included banner binding. A change to its field 0 sets bit
                // 0x1 and reports the change as handled.
                return onChangeLoadingInclude((com.selrinex.mobile.selrinex.databinding.MaterialTextBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoadingInclude(com.selrinex.mobile.selrinex.databinding.MaterialTextBinding LoadingInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared and no view of this layout is written. After that the
            // banner executes its own bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(orderSubstitutionMessageLayout);
    }
}
