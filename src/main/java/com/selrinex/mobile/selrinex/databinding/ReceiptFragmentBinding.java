/*
 * Maps the receipt summary layout into slots and passes them, cast to their widget types, to the
 * parent. Slots 7 to 19 come from view ids, slots 1 to 6 come from mapBindings without this table,
 * and the root scroll view is slot 0. No variables are bound. The only work a pass does is mark
 * six text views as accessibility headings, on the single invalidate bit, which is set at
 * construction and by each invalidateAll.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class ReceiptFragmentBinding extends FragmentSelfRemediationSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 19 are mapped here. Slots 1 to 6 are absent, and mapBindings fills them
        // without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receipt_information_list, 7);
        sViewsWithIds.put(R.id.receipt_date_container, 8);
        sViewsWithIds.put(R.id.receipt_date, 9);
        sViewsWithIds.put(R.id.receipt_tx_container, 10);
        sViewsWithIds.put(R.id.tx_number, 11);
        sViewsWithIds.put(R.id.receipt_tm_container, 12);
        sViewsWithIds.put(R.id.tm_number, 13);
        sViewsWithIds.put(R.id.receipt_store_number_container, 14);
        sViewsWithIds.put(R.id.store_number, 15);
        sViewsWithIds.put(R.id.receipt_time_container, 16);
        sViewsWithIds.put(R.id.time_entered, 17);
        sViewsWithIds.put(R.id.submit_sr_receipt_button, 18);
        sViewsWithIds.put(R.id.start_over_button, 19);
    }

    /**
     * The starting value -1 includes bit 0x1, so the first pass applies the headings even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.ScrollView mRootScroll;

    public ReceiptFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 20 must stay one more than the highest slot, 19, used by start_over_button.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a later invalidateAll schedules
        // another pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit used, so the headings are set once per invalidation and skipped on
        // passes where the flags are clear.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.discountText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.noteText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.savingsText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.subtitleText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.summaryText, true);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.taxText, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit that executeBindings checks, then schedules the pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ReceiptFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The 0 means no observable fields are watched. Argument order must match the parent
        // constructor's parameters. For example, receipt_date maps to slot 9, so bindings[9] is
        // cast to TextView and passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // The root sits in slot 0 and is held here, because the parent constructor does not
        // receive it.
        this.mRootScroll = (android.widget.ScrollView) bindings[0];
        this.mRootScroll.setTag(null);
        // Tags are cleared on the six views that executeBindings marks as headings.
        this.discountText.setTag(null);
        this.noteText.setTag(null);
        this.savingsText.setTag(null);
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        this.taxText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the heading role.
        invalidateAll();
    }

}
