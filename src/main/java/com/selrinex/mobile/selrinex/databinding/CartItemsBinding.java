/*
 * Backs a cart-items card layout that has no variables and no expressions. The constructor
 * collects nine views, hands them to the superclass and schedules one bind pass. executeBindings
 * only clears the dirty flags. As a result, hasPendingBindings returns true only between
 * invalidateAll and the next bind pass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class CartItemsBinding extends com.selrinex.mobile.selrinex.databinding.CartItemsCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 to 8 of the bindings array are found by view id. Slot 0, the root, is found by
        // its binding tag.
        viewIdMap.put(R.id.cart_item_1, 1);
        viewIdMap.put(R.id.guideline_1, 2);
        viewIdMap.put(R.id.cart_item_2, 3);
        viewIdMap.put(R.id.guideline_2, 4);
        viewIdMap.put(R.id.cart_item_3, 5);
        viewIdMap.put(R.id.extra_items_count, 6);
        viewIdMap.put(R.id.cart_error, 7);
        viewIdMap.put(R.id.barrier1, 8);
    }

    public CartItemsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private CartItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.selrinex.mobile.core.design.widget.calloutview.ListCardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clears the binding tag on the root view once mapBindings has found it.
        this.calloutView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough here, because executeBindings applies nothing and
                // only resets the flags.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole bind pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
