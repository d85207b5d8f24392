/*
 * Holds the views of an out-of-stock cart item card: an image, a name, status and quantity texts,
 * two MaterialButtons and four Guidelines. All of them are found by id and handed to the
 * superclass. No binding variables exist, so the dirty-flag cycle is just invalidateAll setting
 * one bit and executeBindings clearing it. The constructor must finish mapping and tagging before
 * invalidateAll requests the first rebind.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

public class OosCartItemBinding extends OutOfStockListItemWithRemoveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The ten ids take slots 1 to 10 in the array mapBindings fills, with slot 0 for the root
        // card. This is why 11 is passed as the array size.
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.product_name, 2);
        sViewsWithIds.put(R.id.oos_status, 3);
        sViewsWithIds.put(R.id.oos_qty, 4);
        sViewsWithIds.put(R.id.cart_find_substitution_button, 5);
        sViewsWithIds.put(R.id.cart_remove_oos_item, 6);
        sViewsWithIds.put(R.id.top_line, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
        sViewsWithIds.put(R.id.start_line, 9);
        sViewsWithIds.put(R.id.end_line, 10);
    }

    public OosCartItemBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree under root once and returns the slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OosCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // R.id.product_image sits in slot 1, is cast to ImageView and passed eighth. The four
        // Guidelines come from slots 8, 10, 9 and 7, so reordering them would silently swap which
        // line each parameter receives.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // itemCard is a superclass field; its layout tag is cleared before setRootTag records the
        // binding.
        this.itemCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1L instead of OR-ing is enough because it is the only bit. After
                // this, hasPendingBindings stays true until executeBindings resets it to 0.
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
        // Every variable id is accepted as set even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // No view is driven by data, so a rebind only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
