/*
 * Holds the views of a store-finder screen. These include a search card over a map fragment, a
 * search field with clear and start buttons and a progress bar, a list of nearby stores with an
 * empty view, a location-service button and a progress view, plus two included child bindings,
 * searchBar and emptyState. It binds no variables of its own. Its work is to keep the two children
 * in step: invalidation, pending checks, the lifecycle owner and bind passes are each passed down
 * to both. In mDirtyFlags, bits 0x1 and 0x2 record changes reported by the children and 0x4 a full
 * invalidate.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class StoresFindBinding extends FindStoreFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 17 slots. Slot 1 includes view_my_store_banner, whose binding goes to slot 3.
        // Slot 2 includes list_item_stores_find, whose binding goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"view_my_store_banner"},
            new int[] {3},
            new int[] {R.layout.view_my_store_banner});
        sIncludes.setIncludes(2, 
            new String[] {"list_item_stores_find"},
            new int[] {4},
            new int[] {R.layout.list_item_stores_find});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_map_card, 5);
        sViewsWithIds.put(R.id.fragment_find_store_map, 6);
        sViewsWithIds.put(R.id.searched_item_container, 7);
        sViewsWithIds.put(R.id.store_searched_item_text, 8);
        sViewsWithIds.put(R.id.search_button_container, 9);
        sViewsWithIds.put(R.id.clear_search, 10);
        sViewsWithIds.put(R.id.start_search, 11);
        sViewsWithIds.put(R.id.searching_progress_bar, 12);
        sViewsWithIds.put(R.id.nearby_stores_list_view, 13);
        // android.R.id.empty is the platform's empty-view id, placed in slot 14 like the other
        // views that are found by id.
        sViewsWithIds.put(android.R.id.empty, 14);
        sViewsWithIds.put(R.id.enable_location_service, 15);
        sViewsWithIds.put(R.id.find_fragment_progress_view, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.RelativeLayout mSearchButtonLayout;

    // Binding Impl

    public StoresFindBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StoresFindBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the two observed child bindings. The views are passed in the superclass's
        // parameter order, not in slot order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.selrinex.mobile.widget.ProgressView) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.ListView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.selrinex.mobile.selrinex.databinding.CardTitleBinding) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (com.selrinex.mobile.selrinex.databinding.EmptyStateBinding) bindings[4]
            );
        this.container.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSearchButtonLayout = (android.widget.RelativeLayout) bindings[2];
        this.mSearchButtonLayout.setTag(null);
        // Makes this binding the container of both children, so a rebind request from either child
        // goes through this binding.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 and also invalidates both children, so a full refresh reaches the
                // included layouts too.
                mDirtyFlags = 0x4L;
        }
        searchBar.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if it has dirty bits of its own or if either child has
        // pending bindings.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, since this layout declares no
        // variables of its own.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to both children so they stay in step with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the CardTitleBinding child and local field 1 is the EmptyStateBinding
        // child. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreBanner((com.selrinex.mobile.selrinex.databinding.CardTitleBinding) object, fieldId);
            case 1 :
                return onChangeStoreItem((com.selrinex.mobile.selrinex.databinding.EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreBanner(CardTitleBinding StoreBanner, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreItem(EmptyStateBinding StoreItem, int fieldId) {
        // Same rule for the other child, using bit 0x2.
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
        // No views of its own are updated, so the pass clears the flags and then runs each child's
        // pending bindings immediately.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBar);
        executeBindingsOn(emptyState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
