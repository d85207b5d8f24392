package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.RedemptionTextViewModel;

/**
 * Concrete binding for view_pharmacy_redemption_text (the adapter sets the row as variable 33): how to choose or
 * redeem the pharmacy reward.
 */
public class PharmacyFragmentBindingImpl extends PharmacyFragmentBinding {
    public PharmacyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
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
        if (variableId == 33) {
            viewModel = (RedemptionTextViewModel) variable;
        } else if (variableId != 34 && variableId != 4) {
            return false;
        }
        invalidateAll();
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
        if (viewModel == null) return;
        View root = getRoot();
        ((TextView) root.findViewById(R.id.title_text)).setText(viewModel.getTitle(root.getContext()));
        ((TextView) root.findViewById(R.id.subtitle_text)).setText(viewModel.getSubtitle(root.getContext()));
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
