package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.RewardsHeaderViewModel;

/**
 * Concrete binding for view_gasstation_rewards_header: the label shows the header's title (the adapter sets the row
 * as variable 33).
 */
public class GasStationItemBinding2Impl extends GasStationItemBinding2 {
    public GasStationItemBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private GasStationItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        label.setTag(null);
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
            viewModel = (RewardsHeaderViewModel) variable;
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
        if (viewModel != null) label.setText(viewModel.getTitleRes());
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
