/*
 * Binds a layout that has several root views and one TextView, contentText, and no variables or
 * expressions. The constructor maps the roots into a one-slot array, and a binding pass only
 * resets the dirty flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextViewBinding2 extends ViewSimpleScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    /**
     * Takes every root of the layout. mapBindings searches all of them, and the single slot
     * receives the TextView.
     */
    public SingleTextViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextViewBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, while setRootTag below tags every root so the
        // binding can be found from any of them.
        super(bindingComponent, roots[0], 0, (TextView) bindings[0]);
        this.contentText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing. A caller cannot use the result to tell
        // whether a variable exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass only clears the flag. hasPendingBindings then reports
        // false until invalidateAll sets it to 1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
