/*
 * Wraps an account menu row layout in typed view fields, using the androidx data-binding base
 * class with no variables or expressions. The constructor maps the inflated tree into a six-slot
 * array, keeps the root ConstraintLayout and three child views, and marks itself dirty.
 * executeBindings then only clears that flag, so hasPendingBindings is true only until the first
 * pass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

public class AccountMenuItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountMenuItem;
    @NonNull
    public final android.widget.ImageView menuItemIcon;
    @NonNull
    public final android.widget.TextView menuItemTitle;
    @NonNull
    public final android.widget.ImageView menuItemArrow;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.account_menu_item_top_divider, 1);
        sViewsWithIds.put(R.id.account_menu_item_icon, 2);
        sViewsWithIds.put(R.id.account_menu_item_text, 3);
        sViewsWithIds.put(R.id.account_menu_item_arrow, 4);
        sViewsWithIds.put(R.id.account_menu_item_bottom_divider, 5);
    }

    /**
     * Dirty bits are read and written under the lock on this. The -1 start value is replaced by
     * 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AccountMenuItemBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // The count 6 is the highest slot index, 5, plus one. Slot 0 is the root, found by its
        // layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AccountMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.accountMenuItem = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.menuItemArrow = (android.widget.ImageView) bindings[4];
        this.menuItemIcon = (android.widget.ImageView) bindings[2];
        this.menuItemTitle = (android.widget.TextView) bindings[3];
        // Clears the tag that mapBindings read. setRootTag then stores this binding on the root so
        // it can be looked up from the view.
        this.accountMenuItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call reserves no observed fields, so no field change ever asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. Nothing is bound, so the snapshot is not read
        // again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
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
        // Every variable id is reported as set, though this binding has no variable to store.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
