/*
 * Concrete data binding for a shopping-list add-item layout whose root is a RelativeLayout and
 * which includes view_include_footer_button. The public constructor runs mapBindings to fill ten
 * slots: 0 is the root, 1 is the add-item view found by tag, 2 is the included footer, and 3 to 9
 * are views found by id. It then hands these to the ShoppingListFavoritesBinding base. This layout
 * binds no expressions of its own, so its dirty flags only track the footer binding, which
 * executeBindings rebinds.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class ShoppingListAddItemBinding2 extends ShoppingListFavoritesBinding {

    /**
     * IncludedLayouts(10) matches the ten binding slots. setIncludes(0, ...) records that the view
     * in slot 0 holds the footer include, which is bound into slot 2 with that layout resource.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"view_include_footer_button"},
            new int[] {2},
            new int[] {R.layout.view_include_footer_button});
        // mapBindings uses this table to place views by id; for example R.id.add_item goes to slot
        // 6, which the private constructor casts to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.add_item_bar, 4);
        sViewsWithIds.put(R.id.add_item_label, 5);
        sViewsWithIds.put(R.id.add_item, 6);
        sViewsWithIds.put(R.id.scanner_icon, 7);
        sViewsWithIds.put(R.id.overlay, 8);
        sViewsWithIds.put(R.id.type_ahead_list, 9);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ShoppingListAddItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShoppingListAddItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for headerBinding, and onFieldChange
        // switches on that slot.
        super(bindingComponent, root[0], 1
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.selrinex.mobile.selrinex.activity.shoppinglist.view.ShoppingListAddItemView) bindings[1]
            , (com.selrinex.mobile.selrinex.databinding.IncludeFooterButtonBinding) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the tag that mapBindings used to locate the view, so the view's tag is free
        // again.
        this.addItemView.setTag(null);
        // Marks the footer binding as contained in this one, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root views with this binding so the runtime can find it from those views.
        setRootTag(root);
        // Must run after the fields are set, because invalidateAll touches headerBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value, so right after construction mDirtyFlags
                // is 0x2.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included footer counts as pending here too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the footer binding observes lifecycle-aware data with the same owner.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.selrinex.mobile.selrinex.databinding.IncludeFooterButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.selrinex.mobile.selrinex.databinding.IncludeFooterButtonBinding HeaderBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1L); returning true tells the framework that a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // the pass sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated; only the footer's pending bindings run.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
