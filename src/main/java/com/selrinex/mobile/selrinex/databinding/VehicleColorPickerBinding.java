/*
 * Binds a vehicle color list item: a ConstraintLayout root with a MaterialButton
 * (vehicle_color_radio), a color name text and two images, all found by id. There are no variables
 * or observed fields, so executeBindings only resets the dirty flag and never writes to these
 * views.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

public class VehicleColorPickerBinding extends com.selrinex.mobile.selrinex.databinding.CheckInVehicleColorSelectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the root at slot 0, which matches the array size of 5 below.
        sViewsWithIds.put(R.id.vehicle_color_radio, 1);
        sViewsWithIds.put(R.id.vehicle_color_name, 2);
        sViewsWithIds.put(R.id.vehicle_color_picker_icon, 3);
        sViewsWithIds.put(R.id.vehicle_color_picker_shade, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public VehicleColorPickerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VehicleColorPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order: the name text (2) and the two
        // images (3, 4) come before the button (1). A wrong index here would throw a
        // ClassCastException or put a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag; the id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single flag bit, and hasPendingBindings is true from here until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
