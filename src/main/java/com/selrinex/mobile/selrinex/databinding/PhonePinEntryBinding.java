/*
 * Binds the phone-number and PIN entry form of new enrollment. The public constructor maps fifteen
 * views from several roots: two by id and thirteen by binding tag. The private constructor passes
 * thirteen of them to the superclass and keeps the icon and message text itself. The only binding
 * work marks the title, phone label and PIN label as accessibility headings, and this happens on
 * the bind that follows each invalidateAll.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class PhonePinEntryBinding extends ViewNewEnrollmentPhoneAndPinEntryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The phone field and the PIN field are found by id into slots 13 and 14. Slots 0 to 12
        // are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_and_pin_entry_phone_number, 13);
        sViewsWithIds.put(R.id.mperks_pin, 14);
    }
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView messageText;

    public PhonePinEntryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches all the roots and fills a 15-slot array; roots[0] is the root
        // passed to the superclass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private PhonePinEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from argument order: the PIN field is slot 14 and the phone field
        // slot 13. If the layout's ids or tags change, these indices must change with them.
        super(bindingComponent, roots[0], 0
            , (com.selrinex.mobile.widget.PINEditText) bindings[14]
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[8]
            , (com.selrinex.mobile.widget.SelrinexEditText) bindings[13]
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The two views kept in this class are read from slots 0 and 2. Like every view found by
        // tag, their tags are cleared after lookup.
        this.iconImage = (android.widget.ImageView) bindings[0];
        this.iconImage.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        this.phoneLayout.setTag(null);
        this.pinLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.phoneLabel.setTag(null);
        this.pinLabel.setTag(null);
        this.pinHintText.setTag(null);
        this.termsCheckBox.setTag(null);
        this.termsText.setTag(null);
        this.marketingCheckBox.setTag(null);
        this.marketingText.setTag(null);
        // setRootTag links each root to this binding before invalidateAll schedules the first
        // bind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag, and it is set only here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the scheduled bind has cleared the flag.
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
        // No local fields are observed (the count passed up is 0), so every change notification is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the bind
        // then sets a fresh flag for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction sets 0x1. The scheduled bind sees 0x1 & 0x1 = 1 and marks
        // titleText, phoneLabel and pinLabel as headings. After that, hasPendingBindings returns
        // false until another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.titleText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.phoneLabel, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.pinLabel, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
