/*
 * Ties a delivery instructions card to two views and passes both to the superclass: the root
 * ListCardView in slot 0 and a text view found by id in slot 1. It has no variables or observed
 * fields. The constructor schedules one pass through invalidateAll, and that pass only clears the
 * dirty flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;
import com.selrinex.mobile.selrinex.R;

public class DeliveryInstructionsBinding extends ListCardBinding4 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delivery_instructions_block, 1);
    }

    private long mDirtyFlags = -1L;

    public DeliveryInstructionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: 0 for the root card and 1 for the id-mapped text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DeliveryInstructionsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (ListCardView) bindings[0]);
        this.listCard.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
