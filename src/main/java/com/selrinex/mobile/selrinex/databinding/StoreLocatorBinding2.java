/*
 * Binds the store-locator layout and keeps one included sub-layout's binding, held as
 * includedContent, in step with its own. The constructor fills a twelve-slot array with
 * mapBindings, passes the typed slots to the superclass and registers the included binding so its
 * changes reach onFieldChange. A dirty-flag word guarded by synchronizing on this records a change
 * in the included binding with 0x1 or a full invalidation with 0x2. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to includedContent, and
 * there are no variables.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class StoreLocatorBinding2 extends ActivityStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds one included layout, named view_progress_indicator, whose
        // binding lands in slot 1 and is cast to FilterBarBinding below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_indicator"},
            new int[] {1},
            new int[] {R.layout.view_progress_indicator});
        // Slots 2 to 11 are found by id; slot 0, the root, is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_list_appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.progress_indicator_image_divider, 4);
        sViewsWithIds.put(R.id.store_location_layout, 5);
        sViewsWithIds.put(R.id.store_location, 6);
        sViewsWithIds.put(R.id.store_location_title, 7);
        sViewsWithIds.put(R.id.store_location_description, 8);
        sViewsWithIds.put(R.id.share_my_location_button, 9);
        sViewsWithIds.put(R.id.search_stores_button, 10);
        sViewsWithIds.put(R.id.progress_view, 11);
    }


    /**
     * The constructor's invalidateAll replaces the initial -1 with 2, the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public StoreLocatorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StoreLocatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for includedContent; slot 0, the root,
        // becomes the coordinator field.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.selrinex.mobile.selrinex.databinding.FilterBarBinding) bindings[1]
            , (com.selrinex.mobile.widget.ProgressView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Registered as a child so its changes are observed and its rebinds run through this
        // binding.
        setContainedBinding(this.includedContent);
        // Clears the root's tag left for mapBindings before setRootTag ties the root to this
        // binding.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Both this binding and includedContent are marked, so the next pass refreshes both.
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in includedContent counts as pending here even when this binding's own
        // flags are clear.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables are declared, so every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includedContent; other ids are not observed and return false.
                return onProgressIndicatorChanged((com.selrinex.mobile.selrinex.databinding.FilterBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onProgressIndicatorChanged(com.selrinex.mobile.selrinex.databinding.FilterBarBinding ProgressIndicator, int fieldId) {
        switch (fieldId) {
            // Only field id 0 ORs in 0x1 and returns true to request a rebind; other field ids
            // return false.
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
            // Clears all bits before running includedContent, since no expressions are bound here
            // directly.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedContent);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // includedContent gets the same owner, so its observers follow this binding's lifecycle.
        includedContent.setLifecycleOwner(lifecycleOwner);
    }
}
