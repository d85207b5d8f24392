/*
 * Backs a check-in confirmation layout that has no variables and no expressions. The constructor
 * collects nine views, hands eight of them to the superclass and keeps the root ConstraintLayout
 * itself. invalidateAll schedules a pass whose only work in executeBindings is to clear the dirty
 * flags.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class CheckInConfirmBinding extends com.selrinex.mobile.selrinex.databinding.CustomerCheckInConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 to 8 are resolved by view id. Slot 0, the root, is resolved by its binding tag.
        viewIdMap.put(R.id.tv_check_in_confirm_title, 1);
        viewIdMap.put(R.id.tv_check_in_confirm_divider_top, 2);
        viewIdMap.put(R.id.on_boarding_pickup_icon, 3);
        viewIdMap.put(R.id.tv_check_in_confirm_paking_spot, 4);
        viewIdMap.put(R.id.tv_check_in_confirm_change, 5);
        viewIdMap.put(R.id.tv_check_in_confirm_divider_bottom, 6);
        viewIdMap.put(R.id.btn_check_in_confirm_pick_up_complted, 7);
        viewIdMap.put(R.id.btn_check_in_confirm_order_details, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CheckInConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private CheckInConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has no cases. The views
        // are passed in a fixed order that must match the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root is held in this class because the superclass constructor does not receive it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value so that hasPendingBindings is true until
                // the first pass runs.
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
        // Nothing is bound, so the pass consists only of resetting the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
