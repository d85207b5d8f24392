/*
 * Binds the order confirmation card layout as typed view references only. The constructor finds 12
 * views and passes them all to the CalloutCardBinding3 superclass, with the ListCardView at slot 0
 * as the root, then clears the root's binding tag. No variables or observables exist, so
 * setVariable, onFieldChange and executeBindings do nothing beyond reporting or clearing the
 * single invalidate-all bit.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class OrderConfirmationBindingImpl extends CalloutCardBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0, the root card, is the only view not listed here; it is found by its binding tag.
        sViewsWithIds.put(R.id.order_confirmation_number, 1);
        sViewsWithIds.put(R.id.order_confirmation_email, 2);
        sViewsWithIds.put(R.id.order_confirmation_cart_items, 3);
        sViewsWithIds.put(R.id.cart_item_1, 4);
        sViewsWithIds.put(R.id.guideline_1, 5);
        sViewsWithIds.put(R.id.cart_item_2, 6);
        sViewsWithIds.put(R.id.guideline_2, 7);
        sViewsWithIds.put(R.id.cart_item_3, 8);
        sViewsWithIds.put(R.id.extra_items_count, 9);
        sViewsWithIds.put(R.id.cart_error, 10);
        sViewsWithIds.put(R.id.barrier1, 11);
    }

    public OrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so nothing is ever registered for change tracking.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.selrinex.mobile.core.design.widget.calloutview.ListCardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.infoCard.setTag(null);
        // Tags the root with this binding so the binding can be looked up from that view later.
        setRootTag(root);
        // Runs one bind pass that only clears the dirty bit.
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
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole job. No view depends on data, so hasPendingBindings turns
            // false after this.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
