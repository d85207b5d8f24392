/*
 * Ties an inflated card layout to the fields of its superclass: the constructor collects the views
 * once with mapBindings, passes the callout view up, tags the root with this binding and schedules
 * a first pass. With no variables or observed fields, mDirtyFlags only records whether a pass is
 * due after construction or invalidateAll, and executeBindings just clears it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CalloutCardBinding extends AddressLimitCalloutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // The callout is found by id into slot 1; slot 0 is the root, located by its tag, so the
        // array size passed to mapBindings is 2.
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.callout, 1);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardRoot;

    public CalloutCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private CalloutCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrinex.mobile.core.design.widget.calloutview.CalloutView) bindings[1]
            );
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.cardRoot.setTag(null);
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
