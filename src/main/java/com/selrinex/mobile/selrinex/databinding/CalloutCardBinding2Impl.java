package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;
import com.selrinex.mobile.selrinex.R;

/**
 * Binding of the checkout's contact information card (R.layout.checkout_section_contact_information): the email,
 * the error and the phone texts; no variables.
 */
public class CalloutCardBinding2Impl extends CalloutCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_information_email, 1);
        sViewsWithIds.put(R.id.contact_information_error, 2);
        sViewsWithIds.put(R.id.contact_information_phone, 3);
    }

    private long mDirtyFlags = -1L;

    public CalloutCardBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CalloutCardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card.
        super(bindingComponent, root, 0
            , (ListCardView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.calloutView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
        // No variables exist, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
