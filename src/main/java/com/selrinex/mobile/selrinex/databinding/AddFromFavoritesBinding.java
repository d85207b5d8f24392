/*
 * Wraps a shopping-list add-item layout that has several root views. The constructor maps seven
 * view slots once, hands them to ShoppingListAddItemBinding, clears the tags used for lookup and
 * marks the binding dirty. No variables or observed fields are bound, so a binding pass only
 * resets the dirty flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.shoppinglist.view.AddFromFavoritesView;
import com.selrinex.mobile.selrinex.activity.shoppinglist.view.ShoppingListAddItemView;

public class AddFromFavoritesBinding extends ShoppingListAddItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final AddFromFavoritesView mFavoritesView;
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        // Views without binding tags are found by resource id, and each id maps to a fixed slot in
        // the array built by mapBindings. Here those are slots 3 to 6; slots 0 to 2 come from
        // tagged views.
        sViewsWithIds.put(R.id.overlay, 3);
        sViewsWithIds.put(R.id.add_from_favorites_container, 4);
        sViewsWithIds.put(R.id.favorites_icon, 5);
        sViewsWithIds.put(R.id.type_ahead_list, 6);
    }

    public AddFromFavoritesBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] root) {
        // Seven slots cover indexes 0 through 6, which the constructor below reads; an index above
        // 6 there would be out of range.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    private AddFromFavoritesBinding(DataBindingComponent dataBindingComponent, View[] root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position. If a view
        // in the layout changes type, these casts fail with ClassCastException.
        super(dataBindingComponent, root[0], 0, (LinearLayout) bindings[4], (ShoppingListAddItemView) bindings[1], (ImageButton) bindings[5], (RelativeLayout) bindings[3], (RecyclerView) bindings[0], (RecyclerView) bindings[6]);
        // mapBindings found these views through their tags, and the tags are cleared once the
        // views are mapped.
        this.addItemView.setTag(null);
        this.mFavoritesView = (AddFromFavoritesView) bindings[2];
        this.mFavoritesView.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit. Any nonzero value makes hasPendingBindings report
                // work until executeBindings clears it.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since no view here depends on a variable.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, under the same lock as invalidateAll; no view is written.
            this.mDirtyFlags = 0;
        }
    }
}
