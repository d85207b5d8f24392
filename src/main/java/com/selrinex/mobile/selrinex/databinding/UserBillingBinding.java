/*
 * Binds a screen built from a toolbar, progress view, recycler view and two included layouts, with
 * no variables of its own. One included layout hangs off the root and the other off the
 * ConstraintLayout in slot 1. Their child bindings are linked as contained bindings, and
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner are each passed on to
 * both. A whole-object change in either child sets that child's bit in mDirtyFlags, and a bind
 * pass only clears the flags and runs the children.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class UserBillingBinding extends ToolbarProgressRecyclerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes go into two parents. no_billing_view goes into slot 0, the root, and lands
        // in slot 2. The other layout goes into slot 1, the ConstraintLayout, and lands in slot 3.
        // 7 matches the bindings array size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"no_billing_view"},
            new int[] {2},
            new int[] {com.selrinex.mobile.selrinex.R.layout.no_billing_view});
        sIncludes.setIncludes(1, 
            new String[] {"billing_link_card_to_mperks_list_item"},
            new int[] {3},
            new int[] {com.selrinex.mobile.selrinex.R.layout.billing_link_card_to_mperks_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.toolbar, 4);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.progress_view, 5);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.user_has_billing, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public UserBillingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserBillingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed objects, matching onFieldChange: slot 0 is the SwitchRowBinding from
        // bindings[3] and slot 1 is the ButtonTextBinding2 from bindings[2]. The casts are
        // positional and must follow the superclass parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selrinex.mobile.selrinex.databinding.SwitchRowBinding) bindings[3]
            , (com.selrinex.mobile.widget.ProgressView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.selrinex.mobile.selrinex.databinding.ButtonTextBinding2) bindings[2]
            );
        // Clears the tags on the content layout and, below, on the root once mapping has used
        // them.
        this.contentLayout.setTag(null);
        // Makes this binding the container of the child, so the child's rebind requests are
        // handled through this binding.
        setContainedBinding(this.footerBinding);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.listHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both children are invalidated too, so they rebind
                // fully on the next pass.
                mDirtyFlags = 0x4L;
        }
        listHeader.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // listHeader is checked before footerBinding, the same order executeBindings runs them.
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((com.selrinex.mobile.selrinex.databinding.SwitchRowBinding) object, fieldId);
            case 1 :
                return onChangeListHeader((com.selrinex.mobile.selrinex.databinding.ButtonTextBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(com.selrinex.mobile.selrinex.databinding.SwitchRowBinding FooterBinding, int fieldId) {
        // Only fieldId 0, a whole-object change of the child, sets a bit and asks for a rebind;
        // any other id returns false. onChangeListHeader below does the same with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListHeader(com.selrinex.mobile.selrinex.databinding.ButtonTextBinding2 ListHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no view here depends on them; each
        // child's own pending state drives its rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(listHeader);
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        listHeader.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): footerBinding
        flag 1 (0x2L): listHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
