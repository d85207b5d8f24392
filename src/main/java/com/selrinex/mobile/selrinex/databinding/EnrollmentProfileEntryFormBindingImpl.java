package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * Concrete binding for view_enrollment_profile_entry_form: the views are found by id; it has no variables.
 */
public class EnrollmentProfileEntryFormBindingImpl extends EnrollmentProfileEntryFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_address_input, 1);
        sViewsWithIds.put(R.id.enrollment_email_address, 2);
        sViewsWithIds.put(R.id.email_description, 3);
        sViewsWithIds.put(R.id.update_account_password_strength, 4);
        sViewsWithIds.put(R.id.first_name_input_layout, 5);
        sViewsWithIds.put(R.id.first_name, 6);
        sViewsWithIds.put(R.id.last_name_input_layout, 7);
        sViewsWithIds.put(R.id.last_name, 8);
        sViewsWithIds.put(R.id.zip_code_input_layout, 9);
        sViewsWithIds.put(R.id.zipcode, 10);
    }

    public EnrollmentProfileEntryFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EnrollmentProfileEntryFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[1]
            , (com.selrinex.mobile.widget.SelrinexEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selrinex.mobile.widget.PasswordStrengthView) bindings[4]
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[5]
            , (com.selrinex.mobile.widget.SelrinexEditText) bindings[6]
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[7]
            , (com.selrinex.mobile.widget.SelrinexEditText) bindings[8]
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[9]
            , (com.selrinex.mobile.widget.SelrinexEditText) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
