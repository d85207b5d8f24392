/*
 * Binds the store-entry layout: the constructor gathers four views with mapBindings, passes the
 * edit text, image and label to the superclass, tags the root with this binding and calls
 * invalidateAll to schedule a pass. When that pass runs, executeBindings marks the label as an
 * accessibility heading if the 0x1 bit is set, either by invalidateAll or by the all-bits initial
 * value.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EnterStoreBinding extends SelfRemediationEnterStoreInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // The image container and edit text are found by id into slots 2 and 3; slots 0 and 1, the
        // root and the label, are found by tag, giving an array of 4.
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.image_container, 2);
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.enter_store_edit_text, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EnterStoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private EnterStoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrinex.mobile.widget.ForcedKeyboardEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root and label were located by their tags, so both tags are cleared afterwards.
        this.label.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a flag raised after this point stays set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: on the first pass -1L & 0x1L is 1, so the heading is applied; a later pass with
        // no invalidateAll in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.label, true);
        }
    }
}
