/*
 * Binds the order-options layout, which embeds three included sub-layouts, and keeps their
 * bindings in step with its own. The constructor fills a sixteen-slot array with mapBindings,
 * passes the typed slots to the superclass, then registers the three included bindings as
 * children. Each included binding is an observed local field whose change sets its own bit in the
 * shared dirty-flag word, guarded by synchronizing on this, while bit 0x8 means full invalidation.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to all
 * three included bindings, so they are refreshed and run together with this one.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class OrderOptionsBinding2 extends OrderOptionsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 holds one included layout, placed in slot 3, and the view in slot 2
        // holds two, placed in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"order_options_toggle_buttons_section"},
            new int[] {3},
            new int[] {R.layout.order_options_toggle_buttons_section});
        sIncludes.setIncludes(2, 
            new String[] {"order_options_details", "order_options_address_list_section"},
            new int[] {4, 5},
            new int[] {R.layout.order_options_details,
                R.layout.order_options_address_list_section});
        // Slots 6 to 15 are found by id; slots 0 to 2 are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_options_content_container, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scrollable_content_view_container, 8);
        sViewsWithIds.put(R.id.order_options_details_bottom_divider, 9);
        sViewsWithIds.put(R.id.order_options_addresses_header, 10);
        sViewsWithIds.put(R.id.order_options_search_button_bottom_divider, 11);
        sViewsWithIds.put(R.id.progress_view, 12);
        sViewsWithIds.put(R.id.button_container, 13);
        sViewsWithIds.put(R.id.order_options_buttons_container_divider, 14);
        sViewsWithIds.put(R.id.order_options_update_button, 15);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout actionContainer;

    /**
     * Bits 0x1, 0x2 and 0x4 track changes in the three included bindings and 0x8 a full
     * invalidation; the constructor's invalidateAll replaces the initial -1 with 8.
     */
    private long mDirtyFlags = -1L;

    public OrderOptionsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderOptionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observed fields 0 to 2 for the included bindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.selrinex.mobile.selrinex.databinding.RecyclerCardBinding) bindings[5]
            , (android.view.View) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (com.selrinex.mobile.selrinex.databinding.CalloutButtonsBinding) bindings[4]
            , (android.view.View) bindings[11]
            , (com.selrinex.mobile.selrinex.databinding.MaterialButtonPairBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.selrinex.mobile.widget.ProgressView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        // Clears the tags mapBindings used on the views in slots 0 to 2, which the static block
        // does not list by id.
        this.appBarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionContainer = (android.widget.LinearLayout) bindings[2];
        this.actionContainer.setTag(null);
        // Registering each included binding as a child lets its changes reach onFieldChange and
        // its rebinds go through this binding.
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; each included binding is invalidated on its
                // own below.
                mDirtyFlags = 8L;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in any included binding counts as pending here, even when this
        // binding's own flags are clear.
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to bits 0x1, 0x2 and 0x4; for example a change reported
        // for local field 1 is cast to RecyclerCardBinding, ORs 0x2 into the flags and returns
        // true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onToggleButtonsChanged((com.selrinex.mobile.selrinex.databinding.MaterialButtonPairBinding) object, fieldId);
            case 1 :
                return onAddressListChanged((com.selrinex.mobile.selrinex.databinding.RecyclerCardBinding) object, fieldId);
            case 2 :
                return onDetailsChanged((com.selrinex.mobile.selrinex.databinding.CalloutButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToggleButtonsChanged(com.selrinex.mobile.selrinex.databinding.MaterialButtonPairBinding ToggleButtons, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the flag; any other field id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAddressListChanged(com.selrinex.mobile.selrinex.databinding.RecyclerCardBinding AddressList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDetailsChanged(com.selrinex.mobile.selrinex.databinding.CalloutButtonsBinding Details, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before running the three included bindings, since no expressions
            // are bound here directly.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(contentLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so its observers follow this binding's
        // lifecycle.
        footerLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }
}
