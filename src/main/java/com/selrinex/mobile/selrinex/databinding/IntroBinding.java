/*
 * Backs an intro header with two text views and a root ConstraintLayout, and has no variables or
 * expressions. The constructor passes the two text views to the superclass, keeps the root, and
 * schedules one pass, which executeBindings completes by clearing the flags.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class IntroBinding extends com.selrinex.mobile.selrinex.databinding.CouponsIntroHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are found by view id. Slot 0, the root, is found by its binding tag.
        viewIdMap.put(R.id.introTitle, 1);
        viewIdMap.put(R.id.introDescription, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IntroBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private IntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slot 2 is passed before slot 1, which matches the
        // order of the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is stored here because the superclass is not given it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding as pending until executeBindings runs.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no expression to apply, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
