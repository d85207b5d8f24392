/*
 * Binds the enrollment profile form, whose layout has several root views, by collecting its
 * headings, inputs, password widgets and labels into the base binding's fields. The binding has no
 * variables and observes nothing, so setVariable stores nothing and onFieldChange always returns
 * false. Its only work is a one-time pass in executeBindings that marks three text views as
 * accessibility headings. invalidateAll sets the single bit that pass waits for.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class EnrollmentFormBinding extends EnrollmentProfileEntryFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.enrollment_email_address, 10);
        sViewsWithIds.put(R.id.first_name, 11);
        sViewsWithIds.put(R.id.last_name, 12);
        sViewsWithIds.put(R.id.zipcode, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * The constructor takes an array of root views. mapBindings scans all of them into 14 slots.
     * Slots 10 to 13 come from the R.id entries in sViewsWithIds, and slots 0 to 9 come from
     * layout tags.
     */
    public EnrollmentFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EnrollmentFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] goes to the base class as the binding root, and the 0 means there are no
        // observable fields. The odd slot order follows each view's tag or id, not its place in
        // the argument list.
        super(bindingComponent, root[0], 0
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (com.selrinex.mobile.widget.SelrinexEditText) bindings[10]
            , (com.selrinex.mobile.widget.SelrinexEditText) bindings[11]
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[7]
            , (com.selrinex.mobile.widget.SelrinexEditText) bindings[12]
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.selrinex.mobile.widget.PasswordStrengthView) bindings[5]
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[9]
            , (com.selrinex.mobile.widget.SelrinexEditText) bindings[13]
            );
        this.enrollmentInput.setTag(null);
        this.subheadingText.setTag(null);
        this.headingText.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        // mboundView4 is kept here and not in the base class. Its tag is cleared like the others,
        // but nothing else in this class touches it.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.passwordHintText.setTag(null);
        this.passwordRulesText.setTag(null);
        this.passwordStrengthLayout.setTag(null);
        this.verifyPasswordInput.setTag(null);
        // Passing the whole array tags every root view with this binding, so the binding can be
        // looked up from any of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It exists to trigger the one-time heading setup in
                // executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Marking the headings depends only on a full invalidation, since no variable can change
        // it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.headingText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.passwordHintText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.passwordRulesText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
