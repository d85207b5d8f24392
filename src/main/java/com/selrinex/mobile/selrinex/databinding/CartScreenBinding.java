/*
 * Binds the cart screen, which has four included layouts inside the view at slot 1. Three of them
 * use the section-header layout and one uses the summary-tables layout. This binding has no
 * variables of its own. Its work is to keep the included bindings in step: invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass through to all four of them.
 * A change in an included binding arrives through onFieldChange, sets that child's dirty bit and
 * schedules a rebind here.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class CartScreenBinding extends com.selrinex.mobile.selrinex.databinding.OrderSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // 12 is the length of the bindings array that these include records index into.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The includes sit inside the view at slot 1. The three header layouts go to slots 2, 3
        // and 4, and the summary tables layout goes to slot 5, pairing the three arrays in order.
        includes.setIncludes(1, 
            new String[] {"fragment_order_summary_section_header", "fragment_order_summary_section_header", "fragment_order_summary_section_header", "summary_tables"},
            new int[] {2, 3, 4, 5},
            new int[] {com.selrinex.mobile.selrinex.R.layout.fragment_order_summary_section_header, com.selrinex.mobile.selrinex.R.layout.fragment_order_summary_section_header, com.selrinex.mobile.selrinex.R.layout.fragment_order_summary_section_header, com.selrinex.mobile.selrinex.R.layout.summary_tables});
        // Plain views are found by id in slots 6 to 11, after the slots taken by the root, the
        // content layout and the four includes.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.cart_screen, 6);
        viewIdMap.put(R.id.cart_view, 7);
        viewIdMap.put(R.id.unfulfilled_items_list_divider, 8);
        viewIdMap.put(R.id.unfulfilled_items_list, 9);
        viewIdMap.put(R.id.ordered_items_list_divider, 10);
        viewIdMap.put(R.id.ordered_items_list, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cartRootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cartContentLayout;

    public CartScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 12 must match the value given to IncludedLayouts above, because both
        // index the same slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }
    private CartScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids, 0 to 3. One is used for each included binding
        // that onFieldChange listens to.
        super(bindingComponent, root, 4
            , (com.selrinex.mobile.selrinex.databinding.TextPairLinearBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[10]
            , (com.selrinex.mobile.selrinex.databinding.TextPairLinearBinding) bindings[3]
            , (com.selrinex.mobile.selrinex.databinding.TextPairLinearBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Registers the child so its changes are reported through onFieldChange. This is done for
        // each of the four included bindings.
        this.setContainedBinding(this.headerContent);
        this.cartRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cartRootLayout.setTag(null);
        this.cartContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.cartContentLayout.setTag(null);
        this.setContainedBinding(this.footerContent);
        this.setContainedBinding(this.tipContent);
        this.setContainedBinding(this.totalContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is set only by a full invalidation. Bits 0x1 to 0x8 belong to the four
                // children.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so the next pass rebinds every included layout and
        // not just this one.
        totalContent.invalidateAll();
        tipContent.invalidateAll();
        headerContent.invalidateAll();
        footerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while any child still has work, even when its own flags
        // are zero.
        if (totalContent.hasPendingBindings()) {
            return true;
        }
        if (tipContent.hasPendingBindings()) {
            return true;
        }
        if (headerContent.hasPendingBindings()) {
            return true;
        }
        if (footerContent.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids 0, 1, 2 and 3 pick the handler for the header one, header two,
            // header three or order summary binding. Each handler sets its own dirty bit: 0x1,
            // 0x2, 0x4 or 0x8.
            case 0 :
                return onHeaderOneChanged((com.selrinex.mobile.selrinex.databinding.TextPairLinearBinding) object, fieldId);
            case 1 :
                return onHeaderTwoChanged((com.selrinex.mobile.selrinex.databinding.TextPairLinearBinding) object, fieldId);
            case 2 :
                return onHeaderThreeChanged((com.selrinex.mobile.selrinex.databinding.TextPairLinearBinding) object, fieldId);
            case 3 :
                return onOrderSummaryChanged((com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderOneChanged(com.selrinex.mobile.selrinex.databinding.TextPairLinearBinding HeaderOne, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is treated as a change. For example, a report of field 0 from header
            // one ORs 0x1 into the flags and returns true, so a rebind is scheduled. Any other
            // field id returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeaderTwoChanged(com.selrinex.mobile.selrinex.databinding.TextPairLinearBinding HeaderTwo, int fieldId) {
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
    private boolean onHeaderThreeChanged(com.selrinex.mobile.selrinex.databinding.TextPairLinearBinding HeaderThree, int fieldId) {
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
    private boolean onOrderSummaryChanged(com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding OrderSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All flag bits are dropped together. This layout has no expressions, so the only
        // follow-up is to rebind the children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, so the children update in the
        // same pass as this binding.
        executeBindingsOn(totalContent);
        executeBindingsOn(tipContent);
        executeBindingsOn(headerContent);
        executeBindingsOn(footerContent);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner, so LiveData observed inside them
        // follows the lifecycle of this screen.
        super.setLifecycleOwner(lifecycleOwner);
        totalContent.setLifecycleOwner(lifecycleOwner);
        tipContent.setLifecycleOwner(lifecycleOwner);
        headerContent.setLifecycleOwner(lifecycleOwner);
        footerContent.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
