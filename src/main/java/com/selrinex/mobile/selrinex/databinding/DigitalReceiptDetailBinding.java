package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptItemViewModel;

/**
 * Binding for list_item_digital_receipt_detail, one receipt of a month (ReceiptItemViewModel): its date, store,
 * status, home delivery mark, total, item count and arrow; a tap on the row goes to the view model.
 */
public class DigitalReceiptDetailBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView storeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView deliveryText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView itemsText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final View bottomSpace;

    @Bindable
    protected ReceiptItemViewModel viewModel;

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DigitalReceiptDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private DigitalReceiptDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.divider = (View) bindings[1];
        this.dateText = (TextView) bindings[2];
        this.storeText = (TextView) bindings[3];
        this.statusText = (TextView) bindings[4];
        this.deliveryText = (TextView) bindings[5];
        this.totalText = (TextView) bindings[6];
        this.itemsText = (TextView) bindings[7];
        this.arrowImage = (ImageView) bindings[8];
        this.bottomSpace = (View) bindings[9];
        for (int i = 1; i < 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView0.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.m();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ReceiptItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptItemViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.divider.setVisibility(viewModel.h());
            this.dateText.setText(viewModel.i());
            I18nBindingAdapters.setLocalizedText(this.storeText, viewModel.k());
            this.storeText.setVisibility(viewModel.l());
            this.statusText.setText(viewModel.d(getRoot().getContext()));
            this.statusText.setVisibility(viewModel.e());
            this.deliveryText.setVisibility(viewModel.f());
            this.totalText.setText(viewModel.a());
            this.itemsText.setText(getRoot().getResources().getString(R.string.digital_receipts_items, viewModel.g()));
            this.arrowImage.setVisibility(viewModel.j());
            this.bottomSpace.setVisibility(viewModel.b());
        }
    }
}
