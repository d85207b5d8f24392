/*
 * Binds a list item layout through data binding, with no variables or expressions. mapBindings
 * collects eleven views into an array by slot, and the constructor hands them to
 * ListItemBindingBase. A dirty-flag field tracks whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without updating any view.
 */
package com.selrinex.mobile.core.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemBinding extends ListItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A null value tells mapBindings there are no included layouts to bind.
        sIncludes = null;

        // Each ID gets a slot from 1 to 10; slot 0 is not listed because it holds the root layout,
        // which the constructor reads as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.core.design.ViewIds2.listItemFirstImageId, 1);
        sViewsWithIds.put(com.selrinex.mobile.core.design.ViewIds2.listItemSecondImageId, 2);
        sViewsWithIds.put(com.selrinex.mobile.core.design.ViewIds2.listItemFirstTextId, 3);
        sViewsWithIds.put(com.selrinex.mobile.core.design.ViewIds2.listItemSecondTextId, 4);
        sViewsWithIds.put(com.selrinex.mobile.core.design.ViewIds2.listItemThirdTextId, 5);
        sViewsWithIds.put(com.selrinex.mobile.core.design.ViewIds2.listItemRecyclerId, 6);
        sViewsWithIds.put(com.selrinex.mobile.core.design.ViewIds2.listItemInnerLayoutId, 7);
        sViewsWithIds.put(com.selrinex.mobile.core.design.ViewIds2.listItemFourthTextId, 8);
        sViewsWithIds.put(com.selrinex.mobile.core.design.ViewIds2.listItemButtonId, 9);
        sViewsWithIds.put(com.selrinex.mobile.core.design.ViewIds2.listItemViewId, 10);
    }

    private long mDirtyFlags = -1L;

    public ListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The base constructor takes views in its own argument order, not slot order: slot 10
        // comes first and slot 0, the root LinearLayout, comes third.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[10],
                (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.TextView) bindings[8],
                (com.google.android.material.button.MaterialButton) bindings[9]
        );

        // Clearing the root layout's tag removes the marker left for mapBindings, and setRootTag
        // then associates this binding with root.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Marks everything dirty so that a first executeBindings pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this binding, so hasPendingBindings sees
        // either the value set here or the 0 written by executeBindings.
        synchronized (this) {
            mDirtyFlags = 1;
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
        boolean variableSet = true;

        return variableSet;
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
