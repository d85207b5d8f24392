/*
 * Binds a drawer layout with an app bar, toolbar and fragment container, none of which has a
 * binding expression. mapBindings fills a four-slot array, with the drawer root in slot 0 and the
 * id-table entries in slots 1 to 3. The private constructor passes the cast views to the
 * superclass. The dirty flag only marks a pending pass, which executeBindings clears without
 * touching any view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainDrawerBinding extends com.selrinex.mobile.selrinex.databinding.ActivitySettingsManageAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.toolbar, 2);
        // The highest slot used is 3, which is why mapBindings is told to fill four slots.
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.fragment_container, 3);
    }

    public MainDrawerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the root's layout tag so setRootTag can store this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so an invalidateAll arriving during this pass
        // survives to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
