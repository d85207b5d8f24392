/*
 * Binds a product search layout that embeds a recent_searches_item layout as a nested binding.
 * This class has no variables of its own, so most of its work is passing calls down to the nested
 * binding: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach
 * recentSearches too. The nested binding is observed as field 0, and a change there sets dirty bit
 * 0x1. executeBindings does not look at which bits are set; it simply clears them and runs the
 * nested binding's pending work.
 */
package com.selrinex.mobile.selrinex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selrinex.mobile.selrinex.R;

public class SearchResultsBinding extends FragmentProductsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight entries, one per binding slot. The root at index 0 includes one layout,
        // recent_searches_item, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"recent_searches_item"}, new int[]{1}, new int[]{R.layout.recent_searches_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.products_list, 2);
        sViewsWithIds.put(R.id.no_product_result_title, 3);
        sViewsWithIds.put(R.id.no_product_result_for_product, 4);
        sViewsWithIds.put(R.id.no_product_result_suggestion_title, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
        sViewsWithIds.put(R.id.snackbar_divider, 7);
    }

    private long mDirtyFlags = -1L;

    public SearchResultsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is one observed field, the nested binding at local id 0; slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.selrinex.mobile.widget.ProgressView) bindings[6]
                , (android.view.View) bindings[7]
                , (RecentSearchesItemBinding) bindings[1]);
        this.rootLayout.setTag(null);
        // Registers the nested binding as a child, so its changes arrive at onFieldChange with
        // local id 0.
        setContainedBinding(this.recentSearches);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means a full refresh of this layout also refreshes the
        // included one.
        recentSearches.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers waiting on this binding
        // also wait for the nested one.
        if (recentSearches.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeRecentSearches((com.selrinex.mobile.selrinex.databinding.RecentSearchesItemBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeRecentSearches(com.selrinex.mobile.selrinex.databinding.RecentSearchesItemBinding RecentSearches, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding observe lifecycle-aware data with the
        // same owner as this binding.
        recentSearches.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings now, within this pass, rather than waiting
        // for its own scheduled rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.recentSearches);
    }
}
