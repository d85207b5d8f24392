/*
 * Keeps one receipt row in step with a SavingsRowViewModel. setReceiptViewModel stores the model
 * and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read every
 * getter once and push the values to the icon, title, date, amount and divider views. The model is
 * read through plain getters and is not observed, so a change inside it shows only after the model
 * is set again or invalidateAll runs.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DigitalReceiptItemBinding3 extends DigitalReceiptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. The root at slot 0 and the bound views at slots 1 to 5 are
        // filled by mapBindings without this table.
        sViewsWithIds = null;
    }

    /**
     * All bits are set at first, so a pass is pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public DigitalReceiptItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root at 0 and the five bound views at 1 to 5, as the private constructor
        // reads them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the only variable id this binding accepts, for the row's view model. Any other id
        // leaves state unchanged and returns false, so the caller can tell the value was not
        // taken.
        if (33 == variableId) {
            setReceiptViewModel((com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.SavingsRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiptViewModel(@Nullable com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.SavingsRowViewModel ReceiptViewModel) {
        // A null model is accepted, and the next pass then writes default values to every view.
        this.receiptViewModel = ReceiptViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered for property 33 that the model changed, then schedules a pass
        // instead of binding at once.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a bit set by another thread after
        // this point starts a further pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.SavingsRowViewModel receiptViewModel = this.receiptViewModel;
        int receiptViewModelVisibility = 0;
        int receiptViewModelHiddenVisibility = 0;
        int receiptViewModelSavingsVisibility = 0;
        java.lang.String receiptViewModelTotalText = null;
        java.lang.String receiptViewModelTitle = null;
        boolean receiptViewModelIsExpanded = false;

        // The mask 0x3 covers the model bit 0x1 and the invalidate bit 0x2. For example, after
        // setReceiptViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so all getters are
        // read.
        if (((dirtyFlags & 0x3L) != 0)) {



                // With a null model the locals keep their defaults: visibility 0, which is
                // View.VISIBLE, null strings, and false for expanded.
                if (receiptViewModel != null) {
                    // read receiptViewModel.visibility
                    receiptViewModelVisibility = receiptViewModel.getVisibility();
                    // read receiptViewModel.hiddenVisibility
                    receiptViewModelHiddenVisibility = receiptViewModel.getHiddenVisibility();
                    // read receiptViewModel.savingsVisibility
                    receiptViewModelSavingsVisibility = receiptViewModel.getSavingsVisibility();
                    // read receiptViewModel.totalText
                    receiptViewModelTotalText = receiptViewModel.getTotalText();
                    // read receiptViewModel.title
                    receiptViewModelTitle = receiptViewModel.getTitle();
                    // read receiptViewModel.isExpanded
                    receiptViewModelIsExpanded = receiptViewModel.isExpanded();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The views take fixed values: the date text takes savingsVisibility, the amount text
            // takes visibility, and the divider takes hiddenVisibility.
            com.selrinex.mobile.base.ui.util.ExpandableBindingKt.setExpanded(this.icon, receiptViewModelIsExpanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, receiptViewModelTitle);
            this.dateText.setVisibility(receiptViewModelSavingsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, receiptViewModelTotalText);
            this.amountText.setVisibility(receiptViewModelVisibility);
            this.divider.setVisibility(receiptViewModelHiddenVisibility);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing drops a pending 0x1 bit. The result is the same, because
            // both bits lead to the same work in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private DigitalReceiptItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The 0 means no observable fields are watched. Slot order must match the parent
        // constructor's parameters: icon 1, title 2, amount 4, date 3, divider 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the tag on each bound view after mapping, then on the root.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.divider.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2.
        invalidateAll();
    }

}
