/*
 * Binds the check-in form layout. The constructor turns the inflated view tree into a slot array
 * and passes each slot, cast to its widget type, to the parent, so the fragment can reach the
 * views as fields. No variables or observables are bound. The dirty flag therefore only records
 * whether a rebind was requested, and executeBindings has no view properties to apply.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class CheckInFragmentBinding extends FragmentCustomerCheckInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // the root, so the ids use slots 1 to 15, which fits the 16 slots requested in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_in_scrolling_section, 1);
        sViewsWithIds.put(R.id.tv_check_in_title, 2);
        sViewsWithIds.put(R.id.tv_check_in_divider_top, 3);
        sViewsWithIds.put(R.id.til_customer_name, 4);
        sViewsWithIds.put(R.id.tie_customer_name, 5);
        sViewsWithIds.put(R.id.til_customer_parking_spot, 6);
        sViewsWithIds.put(R.id.tie_customer_parking_spot, 7);
        sViewsWithIds.put(R.id.vehicle_desc_title, 8);
        sViewsWithIds.put(R.id.vehicle_description_picker, 9);
        sViewsWithIds.put(R.id.tv_check_in_divider_bottom2, 10);
        sViewsWithIds.put(R.id.vehicle_color_title, 11);
        sViewsWithIds.put(R.id.vehicle_color_picker, 12);
        sViewsWithIds.put(R.id.tv_check_in_divider_bottom, 13);
        sViewsWithIds.put(R.id.btn_check_in_confirm, 14);
        sViewsWithIds.put(R.id.progress_view, 15);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public CheckInFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 16 must stay one more than the highest slot in sViewsWithIds, or slot 15 would
        // fall outside the returned array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole binding pass, because no view property here depends
            // on data.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty, and requestRebind then schedules
            // executeBindings to clear it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private CheckInFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The 0 means no observable fields are watched. Argument order must match the parent
        // constructor's parameters. For example, R.id.btn_check_in_confirm maps to slot 14, so
        // bindings[14] is cast to MaterialButton and passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.selrinex.mobile.widget.ProgressView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[4]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // The root sits in slot 0 and is held here, because the parent constructor does not
        // receive it.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root view's tag once the view has been mapped into its slot.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

}
