/*
 * Binds a sign-up form layout that has several top-level roots. It exposes the form's text fields,
 * input layouts and labels through the parent class and marks five text views as accessibility
 * headings. Views from all roots are mapped into one 15-slot array. There are no variables, so the
 * only work is the heading pass, which runs whenever invalidateAll has set bit 0x1, as the
 * constructor does.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.selrinex.R;

public class EnrollmentFormBinding3 extends CreateAccountFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_name, 11);
        sViewsWithIds.put(R.id.last_name, 12);
        sViewsWithIds.put(R.id.enrollment_email_address, 13);
        sViewsWithIds.put(R.id.enrollment_password, 14);
    }

    @NonNull
    private final android.widget.TextView mEmailLabel;
    private long mDirtyFlags = -1L;

    public EnrollmentFormBinding3(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View[] roots) {
        // This constructor takes an array of roots, so mapBindings scans each root into the same
        // 15 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }

    private EnrollmentFormBinding3(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. Views under the other roots stay reachable
        // through the mapped fields.
        super(bindingComponent, roots[0], 0
                , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[0]
                , (com.selrinex.mobile.widget.SelrinexEditText) bindings[13]
                , (com.selrinex.mobile.widget.SelrinexEditText) bindings[14]
                , (com.selrinex.mobile.widget.SelrinexEditText) bindings[11]
                , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[3]
                , (com.selrinex.mobile.widget.SelrinexEditText) bindings[12]
                , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[5]
                , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the mapping tags on the views found in slots 0 to 10. The four views found by id
        // are left as they are.
        this.emailLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.passwordLayout.setTag(null);
        this.addressLayout.setTag(null);

        this.mEmailLabel = (android.widget.TextView) bindings[9];
        this.mEmailLabel.setTag(null);

        this.cityLayout.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);

        this.labelText.setTag(null);
        this.footnoteText.setTag(null);

        // Stores this binding on every root, so it can be looked up from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { switch (localFieldId) { } return false; }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x1. The headings are therefore applied on the first pass after
        // construction and again after each later full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            AccessibilityBindings.setAccessibilityHeading(this.subtitleText, true);
            AccessibilityBindings.setAccessibilityHeading(this.errorText, true);
            AccessibilityBindings.setAccessibilityHeading(this.hintText, true);
            AccessibilityBindings.setAccessibilityHeading(this.labelText, true);
            AccessibilityBindings.setAccessibilityHeading(this.footnoteText, true);
        }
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
        // No variables exist, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
