/*
 * Binds the fulfillment-preview layout's nine mapped views to the fields of its superclass, with
 * no variables, expressions or included layouts. The constructor lets mapBindings find the root by
 * its tag and slots 1 to 8 by the ids listed in the static block, then clears the root tag and
 * marks the binding dirty. The dirty-flag word only tells hasPendingBindings whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class FulfillmentPreviewBinding extends ChangeFulfillmentActivityBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with its slot in the nine-entry array; the slot order differs from the
        // superclass parameter order, so the casts below pick slots by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fulfillment_preview_toolbar, 1);
        sViewsWithIds.put(R.id.callout_layout, 2);
        sViewsWithIds.put(R.id.body_callout, 3);
        sViewsWithIds.put(R.id.updated_products_list, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
        sViewsWithIds.put(R.id.button_layout, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.continue_button, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 is the only flag, set by invalidateAll; the initial -1 also counts as pending until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FulfillmentPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FulfillmentPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.selrinex.mobile.widget.ProgressView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag ties the root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set and nothing is stored.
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
            // Nothing is bound, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
