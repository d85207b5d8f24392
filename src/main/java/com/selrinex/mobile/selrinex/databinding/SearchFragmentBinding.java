/*
 * Binds the search screen layout, whose only binding work is to host two included layouts: a
 * search bar at the root and a fulfillment bar inside the app bar. Both are registered as
 * contained bindings. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * forward to both, search bar first. Change callbacks for local ids 0 and 1 set bits 0x1 and 0x2,
 * and invalidateAll sets 0x4. executeBindings clears the bits and runs both children every time.
 * The other views are found by resource id and passed to the superclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class SearchFragmentBinding extends SearchProductActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: the root at 0, the app bar at 1, the includes at 2 and 3, and
        // id-only views at 4 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // search_bar_find is nested directly in the root at index 0, while view_fulfillment_bar is
        // nested in the app bar at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"search_bar_find"},
            new int[] {2},
            new int[] {R.layout.search_bar_find});
        sIncludes.setIncludes(1, 
            new String[] {"view_fulfillment_bar"},
            new int[] {3},
            new int[] {R.layout.view_fulfillment_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_suggestions, 4);
        sViewsWithIds.put(R.id.search_recents, 5);
        sViewsWithIds.put(R.id.search_results_container, 6);
        sViewsWithIds.put(R.id.fulfillment_divider, 7);
        sViewsWithIds.put(R.id.search_results_tab, 8);
        sViewsWithIds.put(R.id.sort_and_filter_layout, 9);
        sViewsWithIds.put(R.id.sort_and_filter_button, 10);
        sViewsWithIds.put(R.id.total_search_results_text_view, 11);
        sViewsWithIds.put(R.id.search_results_viewpager, 12);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 is the search bar, 0x2 the fulfillment bar and 0x4 a full rebind. Starting at -1
     * keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SearchFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches local field ids 0 and 1 in onFieldChange. The casts give slots to the
        // superclass arguments in order; slot 1, the app bar, is kept in this class instead.
        super(bindingComponent, root, 2
            , (com.selrinex.mobile.selrinex.databinding.ViewFulfillmentBarBinding) bindings[3]
            , (android.view.View) bindings[7]
            , (com.selrinex.mobile.selrinex.databinding.SearchBarFindBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the fulfillment bar as a child; the search bar is registered the same way
        // below.
        setContainedBinding(this.fulfillmentBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        // The app bar is held here rather than in the superclass, and in this class it is used
        // only to clear its tag.
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setContainedBinding(this.searchBarFind);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Comes last because it invalidates both registered children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both bars are invalidated next so that they rebind
                // as well.
                mDirtyFlags = 0x4L;
        }
        this.searchBarFind.invalidateAll();
        this.fulfillmentBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchBarFind.hasPendingBindings()) {
            return true;
        }
        if (this.fulfillmentBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the search bar and 1 is the fulfillment bar; other ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((com.selrinex.mobile.selrinex.databinding.SearchBarFindBinding) object, fieldId);
            case 1 :
                return onChangeFulfillment((com.selrinex.mobile.selrinex.databinding.ViewFulfillmentBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(com.selrinex.mobile.selrinex.databinding.SearchBarFindBinding SearchBar, int fieldId) {
        // Only the all-properties id 0 is tracked; the fulfillment handler below does the same
        // with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFulfillment(com.selrinex.mobile.selrinex.databinding.ViewFulfillmentBarBinding Fulfillment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bit selects a local view, so the flags are cleared and both children run on every
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBarFind);
        executeBindingsOn(fulfillmentBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both bars so that every included layout observes under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchBarFind.setLifecycleOwner(lifecycleOwner);
        fulfillmentBar.setLifecycleOwner(lifecycleOwner);
    }
}
