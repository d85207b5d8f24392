/*
 * Unpacks the 14 views of the shopping list layout into the parent binding's fields and binds
 * nothing further. Slot 0 is the root DrawerLayout and slot 1 a LinearLayout; id lookups fill
 * slots 2 to 13. With no variables, observed fields or expressions, the 0x1 bit set by
 * invalidateAll only triggers an executeBindings pass that clears it again.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class ShoppingListBinding extends ShoppingListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id-to-slot table covers slots 2 to 13; slots 0 and 1 are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_content_group, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.add_item_bar, 5);
        sViewsWithIds.put(R.id.add_item_label, 6);
        sViewsWithIds.put(R.id.add_item, 7);
        sViewsWithIds.put(R.id.scanner_icon, 8);
        sViewsWithIds.put(R.id.shopping_list_auth_view, 9);
        sViewsWithIds.put(R.id.related_coupons_background, 10);
        sViewsWithIds.put(R.id.related_coupons_button, 11);
        sViewsWithIds.put(R.id.related_coupon_button_container, 12);
        sViewsWithIds.put(R.id.progress_view, 13);
    }

    public ShoppingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root 0, the tagged view 1, and id-mapped views 2 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShoppingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the casts must follow the parent constructor's parameter order, and
        // the root DrawerLayout in slot 0 is also passed as a field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.selrinex.mobile.widget.ProgressView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Clears the binding tags on these two views once mapBindings has located them.
        this.mDrawerView.setTag(null);
        this.mCartBoundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because any non-zero value makes hasPendingBindings
                // return true.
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
        // Nothing is stored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags, because the layout has no bindings to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
