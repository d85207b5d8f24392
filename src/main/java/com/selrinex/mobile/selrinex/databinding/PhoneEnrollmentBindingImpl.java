package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * Concrete binding for activity_phone_enrollment: the views are found by id; it has no variables.
 */
public class PhoneEnrollmentBindingImpl extends PhoneEnrollmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.phone_layout, 2);
        sViewsWithIds.put(R.id.phone_input, 3);
        sViewsWithIds.put(R.id.code_layout, 4);
        sViewsWithIds.put(R.id.code_input, 5);
        sViewsWithIds.put(R.id.marketing_check_box, 6);
        sViewsWithIds.put(R.id.terms_check_box, 7);
        sViewsWithIds.put(R.id.error_text, 8);
        sViewsWithIds.put(R.id.submit_button, 9);
        sViewsWithIds.put(R.id.progress_view, 10);
    }

    public PhoneEnrollmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PhoneEnrollmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.selrinex.mobile.widget.ProgressView) bindings[10]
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
