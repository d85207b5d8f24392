/*
 * Binds a layout of six buttons through a generated data-binding class that has no variables and
 * no observed fields. The constructor maps the root views into six slots, hands the buttons to the
 * superclass, clears their tags and marks everything dirty. executeBindings only clears the dirty
 * flag, so hasPendingBindings turns false after the first rebind.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActionButtonsBinding3 extends SectionWalkthroughBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because each button is located by its binding tag rather than by an
        // id, and no layouts are included.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActionButtonsBinding3(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View[] roots) {
        // The 6 is the number of slots mapBindings fills, one per button, indexed 0 to 5.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View[] root, final Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (android.widget.Button) bindings[0], (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[2], (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[1], (android.widget.Button) bindings[4]);
        // Clears the tags mapBindings used to place the buttons into their slots.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
