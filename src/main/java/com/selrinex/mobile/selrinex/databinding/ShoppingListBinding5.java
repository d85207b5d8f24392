/*
 * Backs a shopping-list screen layout that has no variables and no expressions. The constructor
 * gathers eight views, including the root, and hands all of them to the superclass. It then clears
 * the root's binding tag and schedules a single pass. executeBindings only resets the dirty flags,
 * so hasPendingBindings is true only between invalidateAll and that pass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class ShoppingListBinding5 extends com.selrinex.mobile.selrinex.databinding.AuthenticatedShoppingListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 are found by view id. Slot 0, the root, is found by its binding tag.
        viewIdMap.put(R.id.shopping_list, 1);
        viewIdMap.put(R.id.add_item_view, 2);
        viewIdMap.put(R.id.overlay, 3);
        viewIdMap.put(R.id.add_from_favorites_container, 4);
        viewIdMap.put(R.id.favorites_icon, 5);
        viewIdMap.put(R.id.type_ahead_list, 6);
        viewIdMap.put(R.id.progress_view, 7);
    }

    public ShoppingListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private ShoppingListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The root ConstraintLayout at slot 0 is
        // passed to the superclass, which holds it as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.selrinex.mobile.selrinex.activity.shoppinglist.view.ShoppingListAddItemView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.selrinex.mobile.widget.ProgressView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // rootLayout is the superclass field filled from slot 0. Its binding tag is cleared once
        // the views have been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value. Any non-zero value keeps the binding
                // pending until the next pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
