package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * Concrete binding for activity_profile_enrollment: the views are found by id, the included layouts bound by their own bindings; it has no variables.
 */
public class ProfileEnrollmentBindingImpl extends ProfileEnrollmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[] {"view_progress_indicator"},
                new int[] {2},
                new int[] {R.layout.view_progress_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.first_name_layout, 3);
        sViewsWithIds.put(R.id.entry_first_name, 4);
        sViewsWithIds.put(R.id.last_name_layout, 5);
        sViewsWithIds.put(R.id.entry_last_name, 6);
        sViewsWithIds.put(R.id.email_layout, 7);
        sViewsWithIds.put(R.id.entry_email_address, 8);
        sViewsWithIds.put(R.id.password_layout, 9);
        sViewsWithIds.put(R.id.entry_password, 10);
        sViewsWithIds.put(R.id.disclaimer_text, 11);
        sViewsWithIds.put(R.id.submit_button, 12);
        sViewsWithIds.put(R.id.sign_in_link, 13);
        sViewsWithIds.put(R.id.create_account_button, 14);
    }

    public ProfileEnrollmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProfileEnrollmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (ProgressIndicatorBinding) bindings[2]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[14]
            );
        setContainedBinding(this.progressIndicatorContainer);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        progressIndicatorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressIndicatorContainer.hasPendingBindings()) {
            return true;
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
        executeBindingsOn(progressIndicatorContainer);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
