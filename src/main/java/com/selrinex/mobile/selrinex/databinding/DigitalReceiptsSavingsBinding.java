/*
 * Binds a savings view model into a layout with two texts: the title shows a localized
 * month-savings string built from the view model's month, and the subtitle shows its total value.
 * Setting the view model or calling invalidateAll sets dirty bits and requests a rebind.
 * executeBindings later reads and clears those bits under the lock and writes both texts when bit
 * 0 or bit 1 is set. The private constructor receives the views that mapBindings collected, passes
 * the two TextViews to the parent and ends with a full invalidation.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.DigitalReceiptsSavingsViewModel;

public class DigitalReceiptsSavingsBinding extends DigitalReceiptBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits: value 1 means a new view model and value 2 means a full rebind. The initial -1
     * is overwritten with 2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DigitalReceiptsSavingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array (root layout in slot 0, the texts in slots 1 and 2) in
        // the order the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock, so bits a setter sets during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DigitalReceiptsSavingsViewModel viewModel = this.digitalReceiptViewModel;

        // Mask 3 covers both bits, so invalidateAll, which sets only 2, still refreshes the texts.
        long viewModelDirty = (dirtyFlags & 3) != 0 ? (dirtyFlags & 3) : 0;

        String monthSavings, totalValue = null, month = null;
        if (viewModelDirty != 0) {
            if (viewModel != null) {
                totalValue = viewModel.getTotalValue();
                month = viewModel.getMonth();
            }

            // This runs even with a null view model, in which case month is passed to the format
            // resource as null.
            monthSavings = this.titleText.getResources().getString(R.string.digital_receipts_savings_month, month);
        } else {
            monthSavings = null;
        }

        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, monthSavings);
            TextViewBindingAdapter.setText(this.subtitleText, totalValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending view-model bit is dropped; bit 2 alone still
            // passes the mask of 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only variable id 33 is handled; any other id returns false to signal it was not
        // consumed.
        if (33 == variableId) {
            this.setDigitalReceiptViewModel((DigitalReceiptsSavingsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setDigitalReceiptViewModel(@Nullable DigitalReceiptsSavingsViewModel viewModel) {
        this.digitalReceiptViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // Listeners of property 33 are told first, while the views only change in the later
        // executeBindings pass.
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    private DigitalReceiptsSavingsBinding(DataBindingComponent component,
                                          View root,
                                          Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2]);

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        // This ensures the first pass writes the texts even if no view model is ever set.
        this.invalidateAll();
    }
}
