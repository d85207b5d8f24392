/*
 * Binds a layout with several root views by taking them as a View array and passing the first root
 * to the superclass. Four views are found through their layout tags, since no ids are mapped. Two
 * of them are kept here as mboundView0 and mboundView1, and the other two go to the superclass. As
 * in the other variable-free bindings, invalidateAll sets one bit and executeBindings clears it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PerksCardBinding extends SettingsAddMperksCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every bound view carries a layout tag. mapBindings places each view by
     * that tag into one of the four slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;

    /**
     * The roots array must hold at least one view, because the private constructor passes roots[0]
     * to the superclass.
     */
    public PerksCardBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private PerksCardBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass receives slots 3 and 2, in that order, as a TextView and an
        // MPerksCardEditText.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[3]
            , (com.selrinex.mobile.widget.MPerksCardEditText) bindings[2]
            );
        
        // The layout tags on titleText and cardNumberField, fields of the superclass, and on the
        // two views kept here are cleared after mapping.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.cardNumberField.setTag(null);

        // Every root in the array is tagged, not only the first, so the binding can be found from
        // any of them.
        setRootTag(roots);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
