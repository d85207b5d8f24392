package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.GasStationViewModel2;

/**
 * Concrete binding for fragment_gas_station_detail_rewards: the station's row list and its progress view; the view
 * model is kept for the layout, which binds nothing from it.
 */
public class GasStationListBindingImpl extends GasStationListBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.station_list, 1);
        sViewsWithIds.put(R.id.progress_container, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
        sViewsWithIds.put(R.id.retry_button, 4);
    }

    public GasStationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GasStationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (View) bindings[2]
            , (com.selrinex.mobile.widget.ProgressView) bindings[3]
            , (android.widget.Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable GasStationViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof GasStationViewModel2) {
            setViewModel((GasStationViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
