/*
 * Binds an address-entry layout that has no binding expressions. The static table maps eighteen
 * layout ids to fixed slots, and the public constructor has mapBindings fill a nineteen-slot array
 * from the inflated tree. The private constructor then casts each slot and hands the views to the
 * superclass, with slot 0 as the root container. Because nothing is bound, the dirty flag only
 * records that a pass is pending, and executeBindings clears it without touching any view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddressFormBinding extends com.selrinex.mobile.selrinex.databinding.EnrollmentFormBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives the array slot that mapBindings fills for that id. Slots 1 to 18 are
        // taken here and slot 0 is the root, so the size passed below must stay 19; for example
        // address_city_input_field lands in slot 11 and is cast to TextInputEditText for the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.row_address_first_name, 1);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_first_name_input_field, 2);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.row_address_last_name, 3);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_field_last_name_input_field, 4);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_address_line_one_section, 5);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_address_line_one_input_field, 6);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_address_line_two_section, 7);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_address_line_two_input_field, 8);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.row_city_and_state, 9);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_city_section, 10);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_city_input_field, 11);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_state_section, 12);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_state_input_field, 13);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.row_zip_code, 14);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_zip_code_section, 15);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_zip_code_input_field, 16);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_phone_number_section, 17);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.address_phone_number_input_field, 18);
    }

    public AddressFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated tree is searched once here, and the resulting array only lives until the
        // private constructor has cast its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AddressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that no observable fields are watched. Argument order must match the
        // superclass constructor, and a slot whose layout view has another class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[17]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[13]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[15]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[1]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the binding tag the layout puts on the root; setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the single invalidate-all bit, so hasPendingBindings reports true until the
        // scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, as the flag mapping below shows.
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
        // The layout declares no variables; true is returned for every id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps a flag set by another thread during this
            // pass for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor narrows it to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
