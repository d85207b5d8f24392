/*
 * Binds the main activity's drawer layout, mapping four views into the ActivityMainBinding base:
 * the DrawerLayout root, the app bar and the content frame among them. It declares no variables or
 * expressions, so its dirty flag only records that the one pass is pending. The constructor maps
 * the views, clears the mapping tags, links the root and schedules that pass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.selrinex.mobile.selrinex.R;

public class DrawerLayoutBinding extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Only slots 2 and 3 come from ids. Slots 0 and 1 are the views located through binding
        // tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 2);
        viewsWithIds.put(R.id.content_layout, 3);
    }

    public DrawerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private DrawerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (DrawerLayout) bindings[0]
            );
        // Clears the mapping tags from the two tagged views once they have been found.
        this.appBar.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag. Any non-zero value makes hasPendingBindings return true
                // until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole pass, because there is nothing to write to
            // views.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
