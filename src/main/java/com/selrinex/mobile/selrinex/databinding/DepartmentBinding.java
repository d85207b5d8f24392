/*
 * Binds the department-tier screen layout to its views and keeps one included sub-layout's binding
 * in step with its own. The constructor has mapBindings fill a six-slot array from the view tree,
 * hands the typed slots to the superclass, and registers the included binding as a child. A single
 * dirty-flag word, guarded by synchronizing on this, records pending work. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to the included binding,
 * so it is refreshed, checked and run together with this one. There are no variables to set.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class DepartmentBinding extends DepartmentTierActivityBinding  {

    /**
     * The root in slot 0 holds one included layout, and its binding lands in slot 1 of the
     * six-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"fetch_data_failure_view"},
            new int[] {1},
            new int[] {R.layout.fetch_data_failure_view});
        // Maps view ids to array slots 2 to 5, so mapBindings places those views by id; slot 0 is
        // found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.department_breadcrumbs, 3);
        sViewsWithIds.put(R.id.department_pager, 4);
        sViewsWithIds.put(R.id.progress_view_department_tiers, 5);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Bit 0x1 marks a change in the included binding and bit 0x2 a full invalidation; the
     * constructor's invalidateAll replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public DepartmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DepartmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the included binding; slot 0, the
        // root, is kept separately below.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.selrinex.mobile.selrinex.databinding.TabContentBinding) bindings[1]
            , (com.selrinex.mobile.widget.ProgressView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Registering the included binding as a child lets its changes reach onFieldChange and its
        // rebinds go through this binding.
        setContainedBinding(this.contentLayout);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root before setRootTag ties the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the included binding is invalidated on its
                // own just after.
                mDirtyFlags = 2L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor; any other
                // id is not observed and returns false.
                return onFetchDataFailureChanged((com.selrinex.mobile.selrinex.databinding.TabContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFetchDataFailureChanged(com.selrinex.mobile.selrinex.databinding.TabContentBinding FetchDataFailure, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the included binding sets bit 0x1 and returns true to request a
            // rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before running the included binding, since no expressions are bound
            // here directly.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(contentLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow this binding's
        // lifecycle.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }
}
