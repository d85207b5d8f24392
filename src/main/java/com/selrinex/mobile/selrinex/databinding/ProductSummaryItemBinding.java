/*
 * Binds a product summary card layout to the view fields of its parent binding class, with no
 * variables and no expressions to evaluate. The constructor maps eleven slots, clears the card's
 * tag and invalidates. executeBindings then just resets the dirty flag, so hasPendingBindings
 * reports true only until the first pass runs.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

public class ProductSummaryItemBinding extends SubstitutionNotAvailableItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.product_availability, 2);
        sViewsWithIds.put(R.id.product_name, 3);
        sViewsWithIds.put(R.id.product_total_price, 4);
        sViewsWithIds.put(R.id.tv_item_quantity, 5);
        sViewsWithIds.put(R.id.divider_barrier, 6);
        sViewsWithIds.put(R.id.top_line, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
        sViewsWithIds.put(R.id.start_line, 9);
        sViewsWithIds.put(R.id.end_line, 10);
    }

    /**
     * Set to 0x1 by invalidateAll in the constructor and back to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProductSummaryItemBinding(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProductSummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are reserved. Views are passed in the parent constructor's order,
        // which differs from slot order: the guidelines sit in slots 7 to 10 and the barrier in
        // slot 6.
        super(bindingComponent, root, 0, (Guideline) bindings[8], (Barrier) bindings[6],
                (Guideline) bindings[10], (MaterialTextView) bindings[2],
                (ImageView) bindings[1], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (Guideline) bindings[9],
                (MaterialCardView) bindings[0], (Guideline) bindings[7],
                (MaterialTextView) bindings[5]);
        // Only the card's tag is cleared. The children found by id are used as found.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. With nothing bound, the snapshot is not read.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
