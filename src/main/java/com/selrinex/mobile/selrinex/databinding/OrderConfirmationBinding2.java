/*
 * Binds a screen whose content area embeds four included layouts, each with its own child binding;
 * this class binds no values itself. The constructor maps 11 slots, links the four children to
 * itself and marks itself dirty. After that, invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each pass through to all four children, so a pass on this binding also
 * runs the children. A whole-object change reported by a child only sets that child's bit in
 * mDirtyFlags, which asks for a new pass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class OrderConfirmationBinding2 extends OrderConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes attach to slot 1, the ConstraintLayout. The four layout names pair in order
        // with slots 2 to 5, so order_confirmation_fulfillment_section lands in slot 2, which the
        // constructor casts to OrderConfirmationFulfillmentSectionBinding. 11 matches the bindings
        // array size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"order_confirmation_fulfillment_section", "view_order_confirmation_whats_next", "order_confirmation_details", "view_order_confirmation_faq"},
            new int[] {2, 3, 4, 5},
            new int[] {com.selrinex.mobile.selrinex.R.layout.order_confirmation_fulfillment_section, com.selrinex.mobile.selrinex.R.layout.view_order_confirmation_whats_next, com.selrinex.mobile.selrinex.R.layout.order_confirmation_details, com.selrinex.mobile.selrinex.R.layout.view_order_confirmation_faq});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.toolbar, 6);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.order_confirmation_content, 7);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.order_next_divider, 8);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.order_faq_divider, 9);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.progress_view, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public OrderConfirmationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: root at 0, content layout at 1, included bindings at 2 to 5, and
        // id-mapped views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderConfirmationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed objects, matching the four child bindings handled as localFieldId 0 to 3 in
        // onFieldChange. The casts are positional and must follow the superclass parameter order.
        super(bindingComponent, root, 4
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.selrinex.mobile.selrinex.databinding.ExpandableCardBinding2) bindings[5]
            , (com.selrinex.mobile.selrinex.databinding.OrderConfirmationFulfillmentSectionBinding) bindings[2]
            , (com.selrinex.mobile.selrinex.databinding.LinearContainerBinding) bindings[3]
            , (com.selrinex.mobile.selrinex.databinding.CalloutCardBinding3) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (com.selrinex.mobile.widget.ProgressView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Makes this binding the container of each child, so a child's rebind request is handled
        // through this binding.
        setContainedBinding(this.orderConfirmationNextSection);
        setContainedBinding(this.orderHeader);
        setContainedBinding(this.orderItems);
        setContainedBinding(this.orderFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Each child is invalidated as well so that it
                // rebinds all its own views on the next pass.
                mDirtyFlags = 0x10L;
        }
        orderHeader.invalidateAll();
        orderItems.invalidateAll();
        orderFooter.invalidateAll();
        orderConfirmationNextSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any child has work. The children are checked in the same
        // order executeBindings runs them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderHeader.hasPendingBindings()) {
            return true;
        }
        if (orderItems.hasPendingBindings()) {
            return true;
        }
        if (orderFooter.hasPendingBindings()) {
            return true;
        }
        if (orderConfirmationNextSection.hasPendingBindings()) {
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
        // localFieldId is the child's observer slot: 0 header, 1 items, 2 totals and 3 footer.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderHeader((com.selrinex.mobile.selrinex.databinding.OrderConfirmationFulfillmentSectionBinding) object, fieldId);
            case 1 :
                return onChangeOrderItems((com.selrinex.mobile.selrinex.databinding.LinearContainerBinding) object, fieldId);
            case 2 :
                return onChangeOrderTotals((com.selrinex.mobile.selrinex.databinding.ExpandableCardBinding2) object, fieldId);
            case 3 :
                return onChangeOrderFooter((com.selrinex.mobile.selrinex.databinding.CalloutCardBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderHeader(com.selrinex.mobile.selrinex.databinding.OrderConfirmationFulfillmentSectionBinding OrderHeader, int fieldId) {
        // Only a whole-object change of the child, fieldId 0, counts; any other id returns false
        // and schedules nothing. The three handlers below work the same way and differ only in the
        // bit they set: 0x2, 0x4 or 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItems(com.selrinex.mobile.selrinex.databinding.LinearContainerBinding OrderItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderTotals(com.selrinex.mobile.selrinex.databinding.ExpandableCardBinding2 OrderTotals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderFooter(com.selrinex.mobile.selrinex.databinding.CalloutCardBinding3 OrderFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no view here depends on them; each
        // child's own pending state decides what it rebinds.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the children in the same order that invalidateAll and hasPendingBindings use.
        executeBindingsOn(orderHeader);
        executeBindingsOn(orderItems);
        executeBindingsOn(orderFooter);
        executeBindingsOn(orderConfirmationNextSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        orderHeader.setLifecycleOwner(lifecycleOwner);
        orderItems.setLifecycleOwner(lifecycleOwner);
        orderFooter.setLifecycleOwner(lifecycleOwner);
        orderConfirmationNextSection.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): orderHeader
        flag 1 (0x2L): orderItems
        flag 2 (0x4L): orderTotals
        flag 3 (0x8L): orderFooter
        flag 4 (0x10L): null
    flag mapping end*/
}
