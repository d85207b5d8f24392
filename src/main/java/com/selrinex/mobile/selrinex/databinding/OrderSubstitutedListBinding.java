/*
 * Binds a fixed layout: a root ConstraintLayout holding a RecyclerView that the parent class
 * exposes. No variables or observables are bound, so executeBindings only clears the dirty bits.
 * invalidateAll sets a single bit to mark a pass as pending.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;

public class OrderSubstitutedListBinding extends RecyclerBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding tag, so its id is mapped to slot 1 for mapBindings to
        // fill.
        sViewsWithIds.put(R.id.order_substituted_list, 1);
    }

    public OrderSubstitutedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass; hasPendingBindings then reports false until the
        // next invalidate.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id and value without storing anything.
        return true;
    }

    private OrderSubstitutedListBinding(DataBindingComponent component,
                                        View root,
                                        Object[] bindings) {
        // The 0 means no observables are tracked; the RecyclerView from slot 1 is handed to the
        // parent.
        super(component, root, 0, (RecyclerView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        // Leaves the dirty bit set, so hasPendingBindings is true until the first pass clears it.
        this.invalidateAll();
    }
}
