/*
 * Binds the remove-confirmation dialog layout. It finds the checkbox and the cancel and remove
 * buttons by id, keeps the root LinearLayout, and passes the widgets to the parent binding.
 * Nothing is bound from data, so the dirty flag only marks the first rebind, which then just
 * clears it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class ConfirmRemoveBinding extends RemoveMperksCardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    static {
        // Each slot must match the casts in the private constructor: 1 is the CheckBox, 2 is the
        // cancel Button and 3 is the remove Button. A mismatch fails with a ClassCastException
        // during construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_checkbox, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.remove_button, 3);
    }

    public ConfirmRemoveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0 plus three views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ConfirmRemoveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are used, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (CheckBox) bindings[1]
                , (Button) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the single flag bit. executeBindings resets it to zero, and
            // hasPendingBindings checks for that.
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
