/*
 * Binds the vehicle-description row of a check-in selection list. It finds a MaterialButton and a
 * TextView by id, keeps the root ConstraintLayout, and passes the two widgets to the parent
 * binding. No variables or observables are bound, so the dirty flag only marks the first rebind,
 * which just clears it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class VehicleDescBinding extends CheckInVehicleDescriptionSelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    static {
        // Slots 1 and 2 must line up with the MaterialButton and TextView casts in the private
        // constructor. A mismatch fails with a ClassCastException during construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_desc_icon, 1);
        sViewsWithIds.put(R.id.vehicle_desc_name, 2);
    }

    public VehicleDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root at 0 plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VehicleDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are used, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
