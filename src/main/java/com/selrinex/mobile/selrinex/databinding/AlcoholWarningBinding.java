/*
 * Binds the alcohol warning layout. It finds the root ConstraintLayout, an ImageView and two
 * TextViews through mapBindings and hands them to the parent binding. It has no variables or
 * observables, so the dirty flag only decides whether a rebind is pending, and each rebind just
 * clears it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class AlcoholWarningBinding extends ConstraintContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;


    static {
        // Views are found by resource id here rather than by a layout tag. Each number is that
        // view's slot in the bindings array, so the slots must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alcohol_waring_icon, 1);
        sViewsWithIds.put(R.id.alcohol_warning, 2);
        sViewsWithIds.put(R.id.alcohol_text, 3);
    }

    public AlcoholWarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0 plus the three views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlcoholWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This marks the binding pending so the first rebind runs. executeBindings has nothing to
        // set, so that rebind only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit. hasPendingBindings reports true until executeBindings sets
            // the flag back to zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
