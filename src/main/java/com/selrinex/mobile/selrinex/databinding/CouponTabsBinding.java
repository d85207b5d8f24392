/*
 * Binds an eleven-slot coupon-tabs layout to the view fields declared by CouponActivityBinding,
 * including a nested banner binding held as toolbarInclude. The public constructor has mapBindings
 * walk the root into a slot array using the include and id tables below, and the private
 * constructor hands those slots to the superclass by index. It has no variables of its own, so its
 * dirty flags only mark that a rebind is due. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass the same request on to toolbarInclude.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class CouponTabsBinding extends CouponActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include is declared under slot 1, the LinearLayout passed on as the content layout,
        // and its binding lands in slot 2, which the constructor casts to
        // MaterialCardButtonBinding. Slots 0 and 1 are found by binding tags, and 3 to 10 by the
        // ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"view_improve_shopping_interest_banner"}, new int[]{2}, new int[]{R.layout.view_improve_shopping_interest_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.searchbar_container, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.search_icon, 7);
        sViewsWithIds.put(R.id.scanner_icon, 8);
        sViewsWithIds.put(R.id.coupon_tabs, 9);
        sViewsWithIds.put(R.id.coupon_view_pager, 10);
    }

    // 1 = included binding changed, 2 = full rebind
    private long mDirtyFlags = -1L;

    public CouponTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
        );
    }

    private CouponTabsBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // The 1 is the number of observed local fields, with the include as local id 0. Each cast
        // must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (com.selrinex.mobile.widget.SwipeViewPager) bindings[10]
                , (com.selrinex.mobile.selrinex.databinding.MaterialCardButtonBinding) bindings[2]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        // Links the include to this binding so that a rebind it requests is routed through this
        // one.
        this.setContainedBinding(this.toolbarInclude);
        this.drawerLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onIncludedChanged((com.selrinex.mobile.selrinex.databinding.MaterialCardButtonBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onIncludedChanged(MaterialCardButtonBinding toolbarInclude, int fieldId) {
        // Field id 0 is the whole-object change, and only that sets bit 1 and returns true; any
        // other id leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all flags, since there is nothing of its own to bind, then runs the include's
            // pending bindings at once instead of on a later frame.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
}
