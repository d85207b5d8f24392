/*
 * Wraps the shopping-list favorites screen, a CoordinatorLayout root holding an app bar, a
 * navigation spinner, a ShoppingListFavoritesView and a ProgressView, which are handed to the
 * superclass after lookup. It declares no variables and observes nothing, so a binding pass only
 * clears the dirty mask. The views are driven by whatever code holds this binding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.activity.shoppinglist.view.ShoppingListFavoritesView;
import com.selrinex.mobile.widget.ProgressView;

public class ShoppingListFavoritesBinding3 extends ShoppingListFavoritesBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and these ids fill slots 1 to 4, giving the five-slot array below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.app_bar, 1);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.navigation_spinner, 2);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.favorites_view, 3);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.progress_view, 4);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * All bits stay set until invalidateAll in the constructor replaces them with the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ShoppingListFavoritesBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShoppingListFavoritesBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; arguments follow the superclass parameter order, so slot
        // 3 (favorites view) comes before slot 2 (spinner).
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[1]
            , (ShoppingListFavoritesView) bindings[3]
            , (Spinner) bindings[2]
            , (ProgressView) bindings[4]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root is kept in this class rather than passed to the superclass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else is written; clearing the mask stops hasPendingBindings from reporting
            // true.
            mDirtyFlags = 0;
        }
    }
}
