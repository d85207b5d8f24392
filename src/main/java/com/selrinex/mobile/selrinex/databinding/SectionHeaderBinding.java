/*
 * Binds a section header row: the constructor gathers the root, title and value views with
 * mapBindings, passes title and value to the superclass and schedules a pass with invalidateAll.
 * That pass, in executeBindings, makes the root not focusable for screen readers and marks the
 * title as an accessibility heading whenever the 0x1 bit is set.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SectionHeaderBinding extends FulfillmentSlotSectionHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Only the value view is found by id, into slot 2; the root at slot 0 and the title at
        // slot 1 are found by tag.
        viewIdMap.put(com.selrinex.mobile.selrinex.R.id.section_header_value_tv, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SectionHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private SectionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and title were found by their tags, which are cleared here.
        this.rootLayout.setTag(null);
        this.sectionHeaderTitleTv.setTag(null);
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
            // Snapshot and reset under one lock, so a flag set after this point waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass sees -1L, whose 0x1 bit is set, and applies both settings; a
        // second pass without invalidateAll reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setScreenReaderFocusable(this.rootLayout, false);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.sectionHeaderTitleTv, true);
        }
    }
}
