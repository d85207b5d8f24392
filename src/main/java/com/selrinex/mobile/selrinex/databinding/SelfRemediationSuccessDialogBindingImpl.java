package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsNavigator;

/**
 * Concrete binding for self_remediation_success_dialog: view status calls openStoreSelection, add another
 * onBackPressed and done onFinishRequested of the navigator set last.
 */
public class SelfRemediationSuccessDialogBindingImpl extends SelfRemediationSuccessDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_button, 1);
        sViewsWithIds.put(R.id.add_another_button, 2);
        sViewsWithIds.put(R.id.done_button, 3);
    }
    private long mDirtyFlags = -1L;

    public SelfRemediationSuccessDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelfRemediationSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setOnClickListener(v -> {
            if (mSelfRemediationViewModel != null) mSelfRemediationViewModel.openStoreSelection();
        });
        ((View) bindings[2]).setOnClickListener(v -> {
            if (mSelfRemediationViewModel != null) mSelfRemediationViewModel.onBackPressed();
        });
        ((View) bindings[3]).setOnClickListener(v -> {
            if (mSelfRemediationViewModel != null) mSelfRemediationViewModel.onFinishRequested();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setSelfRemediationViewModel(@Nullable ReceiptsNavigator selfRemediationViewModel) {
        this.mSelfRemediationViewModel = selfRemediationViewModel;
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
