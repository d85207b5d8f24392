package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * Concrete binding for view_password_strength: the views are found by id; it has no variables.
 */
public class ViewPasswordStrengthBindingImpl extends ViewPasswordStrengthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_password, 1);
        sViewsWithIds.put(R.id.confirm_password, 2);
        sViewsWithIds.put(R.id.promo, 3);
        sViewsWithIds.put(R.id.labels, 4);
        sViewsWithIds.put(R.id.confirm_input_layout, 5);
        sViewsWithIds.put(R.id.password_edit_text, 6);
    }

    public ViewPasswordStrengthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPasswordStrengthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[1]
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selrinex.mobile.widget.PasswordValidationBar) bindings[4]
            , (com.selrinex.mobile.widget.SelrinexEditText) bindings[5]
            , (com.selrinex.mobile.widget.SelrinexEditText) bindings[6]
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
