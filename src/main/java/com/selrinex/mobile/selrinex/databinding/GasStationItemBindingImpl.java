package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.ExpandableSectionHeaderViewModel;

/**
 * Concrete binding for view_gasstation_expandable_section_header: the section's icon and title from
 * its ExpandableSectionHeaderViewModel; a tap on the header opens or closes the section.
 */
public class GasStationItemBindingImpl extends GasStationItemBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_badge, 3);
    }
    private long mDirtyFlags = -1L;

    public GasStationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GasStationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CardView) bindings[0], (ImageView) bindings[3],
                (TextView) bindings[2]);
        cardView.setTag(null);
        iconImage.setTag(null);
        priceText.setTag(null);
        setRootTag(root);
        cardView.setOnClickListener(v -> {
            if (viewModel != null) viewModel.toggle();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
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
        if (variable instanceof ExpandableSectionHeaderViewModel) {
            setViewModel((ExpandableSectionHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ExpandableSectionHeaderViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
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
        if (viewModel != null) {
            iconImage.setImageResource(viewModel.getIconRes());
            priceText.setText(viewModel.getTitleRes());
        }
    }
}
