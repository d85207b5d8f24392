/*
 * Binds a seven-slot filtered-products layout to FilteredProductsActivityBinding, where a nested
 * card_row binding serves as emptyStateInclude. mapBindings fills the slot array from the include
 * and id tables. The private constructor passes five slots to the superclass and keeps the root
 * and app bar layouts in private fields. Its dirty flags carry no data of its own, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to
 * emptyStateInclude so the nested binding stays in step.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class FulfillmentFilteredProductsBinding extends FilteredProductsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Uses 7 slots. The root's include (slot 0) inflates the empty state's card_row into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"card_row"}, new int[]{2}, new int[]{R.layout.card_row});
        // The ids map to slots 3 to 6; slots 0 and 1 come from binding tags and slot 2 from the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bottom_divider, 4);
        sViewsWithIds.put(R.id.filtered_products_list, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;

    // 1 = included binding changed, 2 = full rebind
    private long mDirtyFlags = -1L;

    public FulfillmentFilteredProductsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    private FulfillmentFilteredProductsBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] bindings) {
        // The 1 is the one observed local field, the included binding, which onFieldChange handles
        // as local id 0. Each cast must match the layout's view type at that slot.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.selrinex.mobile.selrinex.databinding.CardRowBinding) bindings[2]
                , (com.selrinex.mobile.widget.ProgressView) bindings[6]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
        this.setContainedBinding(this.emptyStateInclude);
        // Root and app bar are kept as private fields because the superclass takes no parameter
        // for them, and their binding tags are cleared once they have been read.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        emptyStateInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any flag is set here or if the included binding still has work of its own.
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onIncludedChanged((com.selrinex.mobile.selrinex.databinding.CardRowBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onIncludedChanged(CardRowBinding emptyStateInclude, int fieldId) {
        // Only a whole-object change (field id 0) on the include sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag and then binds only the include, synchronously.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyStateInclude);
    }
}
