/*
 * Maps the order history layout into slots by view id and passes each slot, cast to its widget
 * type, to the parent for use as fields. No variables or observables are bound, so the dirty flag
 * only records whether a rebind was requested, and a pass has nothing to apply.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class OrderHistoryFragmentBinding extends FragmentOrderHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids fill slots 1 to 13 and the root takes slot 0, which matches the 14 slots
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressViewOrderHistory, 1);
        sViewsWithIds.put(R.id.rvOrderHistory, 2);
        sViewsWithIds.put(R.id.rvInStoreOrderHistory, 3);
        sViewsWithIds.put(R.id.tvPrimaryErrorMessage, 4);
        sViewsWithIds.put(R.id.tvSecondaryErrorMessage, 5);
        sViewsWithIds.put(R.id.tvTryAgainButton, 6);
        sViewsWithIds.put(R.id.tvEmptyListPrimaryMessage, 7);
        sViewsWithIds.put(R.id.tvEmptyListSecondaryMessage, 8);
        sViewsWithIds.put(R.id.emptyOrderHistoryListGroup, 9);
        sViewsWithIds.put(R.id.errorMessageGroup, 10);
        sViewsWithIds.put(R.id.button_container, 11);
        sViewsWithIds.put(R.id.top_border, 12);
        sViewsWithIds.put(R.id.add_receipt_button, 13);
    }

    /**
     * All bits are set at first, so hasPendingBindings reports true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public OrderHistoryFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 14 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            // Nothing here depends on data, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks the binding dirty until the scheduled pass clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private OrderHistoryFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The 0 means no observable fields are watched. Argument order must match the parent
        // constructor's parameters. For example, add_receipt_button maps to slot 13, so
        // bindings[13] is cast to MaterialButton and passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.selrinex.mobile.widget.ProgressView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The root sits in slot 0 and is held here, because the parent constructor does not
        // receive it.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

}
