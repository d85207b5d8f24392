/*
 * Binds a layout that has no variables and observes nothing. It maps the root and three id-bearing
 * views into a four-slot array and passes the toolbar, container and progress view to the
 * superclass. invalidateAll and executeBindings still run the usual dirty-flag cycle, but a bind
 * pass only clears the flag, because no view depends on any value.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GasStationRewardsBinding extends GasStationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.toolbar, 1);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.gas_station_with_rewards_container, 2);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.progress_view, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public GasStationRewardsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GasStationRewardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed objects, so nothing is registered and onFieldChange always answers false.
        // The slot order differs from the argument order, and each cast must match the superclass
        // parameter at its position.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.selrinex.mobile.widget.ProgressView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full refresh.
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
        // Only clears the flag so that hasPendingBindings then reports false; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
