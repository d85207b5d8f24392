/*
 * Binds a two-button layout: the constructor collects the buttons by id with mapBindings, passes
 * both to the superclass, tags the root with this binding and schedules a first pass through
 * invalidateAll. With no variables, observed fields or expressions, executeBindings only clears
 * mDirtyFlags, so the flag merely records whether a pass is due.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderOptionsBinding extends MaterialButtonPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Pickup goes to slot 1 and delivery to slot 2; slot 0 is the root, found by tag, so
        // mapBindings gets a size of 3.
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.order_options_pickup_button, 1);
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.order_options_delivery_button, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private OrderOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first button argument is slot 2, the delivery button, and the second is slot 1,
        // pickup; swapping the casts would hand each superclass field the other button.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    }
}
