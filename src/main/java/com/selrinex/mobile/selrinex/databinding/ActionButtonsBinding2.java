/*
 * Ties a layout that has several root views to five child views (two buttons, a group, a text view
 * and an image view), which the superclass holds. It has no variables or observed fields, so a
 * rebind only clears the dirty flag. The public constructor maps five binding slots from the roots
 * and passes them to the private constructor. That constructor clears the view tags, tags the
 * roots and calls invalidateAll to schedule the first pass.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionButtonsBinding2 extends EmptyShoppingListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;



    public ActionButtonsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // Five slots, indices 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    }
    private ActionButtonsBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, and roots[0] becomes the
        // binding's root view.
        super(bindingComponent, roots[0], 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[0]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.group.setTag(null);
        this.emptyText.setTag(null);
        this.emptyImage.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }
}
