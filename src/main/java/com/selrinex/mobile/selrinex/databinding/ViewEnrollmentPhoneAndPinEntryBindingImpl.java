package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrinex.mobile.selrinex.R;

/**
 * Concrete binding for view_enrollment_phone_and_pin_entry: the views are found by id; it has no variables.
 */
public class ViewEnrollmentPhoneAndPinEntryBindingImpl extends ViewEnrollmentPhoneAndPinEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_input, 1);
        sViewsWithIds.put(R.id.pin_layout, 2);
        sViewsWithIds.put(R.id.phone_input, 3);
        sViewsWithIds.put(R.id.phone_layout, 4);
        sViewsWithIds.put(R.id.phone_label, 5);
        sViewsWithIds.put(R.id.pin_label, 6);
        sViewsWithIds.put(R.id.error_text, 7);
    }

    public ViewEnrollmentPhoneAndPinEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewEnrollmentPhoneAndPinEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrinex.mobile.widget.PINEditText) bindings[1]
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[2]
            , (com.selrinex.mobile.widget.SelrinexEditText) bindings[3]
            , (com.selrinex.mobile.widget.SelrinexTextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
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
