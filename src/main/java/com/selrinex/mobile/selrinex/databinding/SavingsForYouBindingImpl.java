/*
 * Concrete binding of savings_for_you_home_card (the home's SavingsForYouViewModel; HomeAdapter fills its list with
 * the card's coupons): its button calls the view model's onActionButtonTapped. Written from SavingsForYouBinding and
 * the adapter's call; the tree does not hold it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SavingsForYouViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public class SavingsForYouBindingImpl extends SavingsForYouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.done_button, 1);
        sViewsWithIds.put(R.id.items_list, 2);
        sViewsWithIds.put(R.id.section_spacer, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.from_text, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    private long mDirtyFlags = -1L;

    public SavingsForYouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SavingsForYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (RecyclerView) bindings[2], (View) bindings[3],
            (FullWordEllipsisTextView) bindings[4], (FullWordEllipsisTextView) bindings[5], (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        doneButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onActionButtonTapped();
        });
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
        if (variableId != 33) return false;
        viewModel = (SavingsForYouViewModel) variable;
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
    }
}
