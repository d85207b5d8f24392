package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.EmptyReceiptsViewModel;

/**
 * Binding for list_item_digital_receipt_empty_detail, the one row of a month without receipts: its message.
 */
public class DigitalReceiptItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    @Bindable
    protected EmptyReceiptsViewModel receiptItemViewModel;

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DigitalReceiptItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DigitalReceiptItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setReceiptItemViewModel(@Nullable EmptyReceiptsViewModel receiptItemViewModel) {
        this.receiptItemViewModel = receiptItemViewModel;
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
        if ((dirtyFlags & 0x3L) != 0 && receiptItemViewModel != null) {
            this.messageText.setText(receiptItemViewModel.a());
        }
    }
}
