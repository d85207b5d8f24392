/*
 * Binds the home screen's seven mapped views, rooted in a drawer layout, to the fields of its
 * superclass without variables or expressions. mapBindings puts the root in slot 0 and the six
 * id-listed views in slots 1 to 6, and the constructor passes them on in the superclass's
 * parameter order. The dirty-flag word only records whether a rebind is pending for
 * hasPendingBindings, and executeBindings clears it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class HomeScreenBinding extends HomeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_home_content_container, 1);
        sViewsWithIds.put(R.id.home_search_bar, 2);
        sViewsWithIds.put(R.id.scrollable_content_view_container, 3);
        sViewsWithIds.put(R.id.new_home_content_view, 4);
        sViewsWithIds.put(R.id.home_footer_drop_shadow, 5);
        sViewsWithIds.put(R.id.home_unauth_footer, 6);
    }

    /**
     * Only bit 0x1 is used, set by invalidateAll; the initial -1 counts as pending until then.
     */
    private long mDirtyFlags = -1L;

    public HomeScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the drawerLayout field, so no separate root field is kept
        // here; local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (com.selrinex.mobile.widget.HomeSearchAppBar) bindings[2]
            , (com.selrinex.mobile.widget.UnauthFooterViewNewHomeScreen) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Clears the tag mapBindings used to find the root before setRootTag ties the root to this
        // binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
