package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

/**
 * Concrete binding for store_detail_content: the store's name, distance, address, phone (with the
 * call button while there is a number) and hours from StoreDetailViewModel; the call button calls
 * the store, the address opens it on a map. Any change of the view model's fields rebinds them all.
 */
public class StoreFragmentBindingImpl extends StoreFragmentBinding {
    private long mDirtyFlags = -1L;

    public StoreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private StoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, null, null, null, null, null, (Button) bindings[5], null, null, null, null,
                null, null, null, null, null, null, null, (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[2], null, null, null, null,
                (FullWordEllipsisTextView) bindings[1], null, null, null, null, null, null, null, null, null);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        callButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.callStore();
        });
        addressText.setOnClickListener(v -> {
            if (viewModel != null) viewModel.openAddress();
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
        if (variable instanceof StoreDetailViewModel) {
            setViewModel((StoreDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StoreDetailViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        StoreDetailViewModel viewModel = this.viewModel;
        bindText(0, nameText, viewModel != null ? viewModel.getStoreName() : null);
        bindText(1, distanceText, viewModel != null ? viewModel.getMilesText() : null);
        bindText(2, addressText, viewModel != null ? viewModel.getAddressText() : null);
        bindText(3, phoneText, viewModel != null ? viewModel.getPhoneText() : null);
        bindText(4, hoursText, viewModel != null ? viewModel.getHoursText() : null);
        bindVisible(5, callButton, viewModel != null ? viewModel.getCallVisible() : null);
        bindVisible(6, hoursText, viewModel != null ? viewModel.getShowHours() : null);
    }

    private void bindText(int localFieldId, TextView view, @Nullable ObservableField<String> text) {
        updateRegistration(localFieldId, text);
        TextViewBindingAdapter.setText(view, text != null ? text.get() : null);
    }

    private void bindVisible(int localFieldId, View view, @Nullable ObservableBoolean visible) {
        updateRegistration(localFieldId, visible);
        view.setVisibility(visible != null && visible.get() ? View.VISIBLE : View.GONE);
    }
}
