package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.AnalyticsViewModel;

/**
 * Concrete binding for self_remediation_get_started: the get-started button calls onGetStartedClicked and the scan
 * button onHelpClicked of the view model set last.
 */
public class SelfRemediationGetStartedBindingImpl extends SelfRemediationGetStartedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.get_started_button, 1);
        sViewsWithIds.put(R.id.scan_receipt_button, 2);
    }
    private long mDirtyFlags = -1L;

    public SelfRemediationGetStartedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelfRemediationGetStartedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setOnClickListener(v -> {
            if (mGetStartedViewModel != null) mGetStartedViewModel.onGetStartedClicked();
        });
        ((View) bindings[2]).setOnClickListener(v -> {
            if (mGetStartedViewModel != null) mGetStartedViewModel.onHelpClicked();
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
    public void setGetStartedViewModel(@Nullable AnalyticsViewModel getStartedViewModel) {
        this.mGetStartedViewModel = getStartedViewModel;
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
