/*
 * Concrete binding for an order summary layout built from three included layouts (a header,
 * summary tables and a detail footer) under a root ConstraintLayout. The constructor maps four
 * slots, passes the three child bindings to ViewOrderSummaryBinding and registers each one with
 * setContainedBinding so that this binding drives their passes. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all three children, and onFieldChange
 * turns a change reported for a child into one of three dirty bits.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class OrderSummaryBinding2 extends ViewOrderSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, hosts the three includes, which fill slots 1, 2 and 3 in the order the
        // layout names are listed; no views are mapped by id, so sViewsWithIds stays null.
        sIncludes.setIncludes(0, 
            new String[] {"view_order_header", "summary_tables", "view_order_detail_footer"},
            new int[] {1, 2, 3},
            new int[] {com.selrinex.mobile.selrinex.R.layout.view_order_header,
                com.selrinex.mobile.selrinex.R.layout.summary_tables,
                com.selrinex.mobile.selrinex.R.layout.view_order_detail_footer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderSummaryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the footer include) is passed as SingleButtonBinding, slot 1 as
        // ViewOrderHeaderBinding and slot 2 as SummaryTablesBinding, with 3 local field slots
        // reserved for them.
        super(bindingComponent, root, 3
            , (com.selrinex.mobile.selrinex.databinding.SingleButtonBinding) bindings[3]
            , (com.selrinex.mobile.selrinex.databinding.ViewOrderHeaderBinding) bindings[1]
            , (com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding) bindings[2]
            );
        // setContainedBinding makes a child hand its rebind requests to this binding, so the
        // child's passes run from executeBindings here instead of being scheduled on their own.
        setContainedBinding(this.actionLayout);
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.orderSummaryInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, above the child bits 0x1, 0x2 and 0x4; the
                // children are invalidated as well because this binding runs their passes.
                mDirtyFlags = 0x8l;
        }
        header.invalidateAll();
        orderSummaryInclude.invalidateAll();
        actionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, since executeBindings runs the children's passes.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (orderSummaryInclude.hasPendingBindings()) {
            return true;
        }
        if (actionLayout.hasPendingBindings()) {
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
        header.setLifecycleOwner(lifecycleOwner);
        orderSummaryInclude.setLifecycleOwner(lifecycleOwner);
        actionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case pairs a local field id with a child binding type and sets one bit: a change
        // with fieldId 0 on slot 2, for example, ORs 0x4 into mDirtyFlags and returns true so that
        // a rebind is requested. Other slot ids, and child field ids other than 0, return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((com.selrinex.mobile.selrinex.databinding.ViewOrderHeaderBinding) object, fieldId);
            case 1 :
                return onChangeOrderHeaderBinding((com.selrinex.mobile.selrinex.databinding.SingleButtonBinding) object, fieldId);
            case 2 :
                return onChangeOrderSummaryBinding((com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(com.selrinex.mobile.selrinex.databinding.ViewOrderHeaderBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderHeaderBinding(com.selrinex.mobile.selrinex.databinding.SingleButtonBinding OrderHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderSummaryBinding(com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding OrderSummaryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every bit, the child bits included, is cleared before the children run, because this
            // layout has no expressions of its own; executeBindingsOn then runs each child's
            // pending pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(orderSummaryInclude);
        executeBindingsOn(actionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
