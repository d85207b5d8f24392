/*
 * Connects the cart screen's view tree to typed fields and keeps five included layouts in step
 * with it: the fulfillment bar, the alcohol restriction message, the mperks offers, the summary
 * tables and the empty-screen error. The public constructor has mapBindings fill a 32-slot array.
 * The private constructor hands those slots to the base class, registers each included binding as
 * contained, and then marks everything dirty. mDirtyFlags is the shared state: onFieldChange sets
 * one bit per included binding, invalidateAll sets bit 0x20, and executeBindings clears the flags
 * and runs each child's bindings.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class CartFragmentBinding extends CartBindingBase  {

    /**
     * Table of included layouts that mapBindings reads; for each host slot it records which
     * include tags live inside it and which slot each nested binding goes to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 31 so mapBindings can place views found by id; slots 0 to 8 come
     * from the layout's own tags and includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 32, the same length as the bindings array, so every slot index used below is in
        // range.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The empty-screen error layout sits inside the container at slot 1, and its binding is
        // stored at slot 8, which the private constructor passes on as the empty-screen binding.
        sIncludes.setIncludes(1, 
            new String[]{"cart_error_empty_screen"},
            new int[]{8},
            new int[]{R.layout.cart_error_empty_screen});
        // Slot 2, passed on as fulfillmentBarContainer, hosts the fulfillment bar, whose binding
        // lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[]{"view_fulfillment_bar"},
            new int[]{4},
            new int[]{R.layout.view_fulfillment_bar});
        // One host, slot 3, holds three includes; the three arrays are parallel, so the second
        // entries pair view_cart_mperks_offers with slot 6 and its layout id.
        sIncludes.setIncludes(3, 
            new String[]{"alcohol_restriction_message", "view_cart_mperks_offers", "summary_tables"},
            new int[]{5, 6, 7},
            new int[]{R.layout.alcohol_restriction_message,
                R.layout.view_cart_mperks_offers,
                R.layout.summary_tables});
        // For example, mapBindings puts the view with R.id.checkout_button into slot 27, which
        // reaches the base class as the eleventh constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.fulfillment_divider, 10);
        sViewsWithIds.put(R.id.cart_view, 11);
        sViewsWithIds.put(R.id.oos_group, 12);
        sViewsWithIds.put(R.id.out_of_stock_error_callout_view, 13);
        sViewsWithIds.put(R.id.oos_textview, 14);
        sViewsWithIds.put(R.id.remove_all_oos_button, 15);
        sViewsWithIds.put(R.id.bottom_calloutDivider, 16);
        sViewsWithIds.put(R.id.oos_products_list, 17);
        sViewsWithIds.put(R.id.add_items_button, 18);
        sViewsWithIds.put(R.id.cart_item_count, 19);
        sViewsWithIds.put(R.id.empty_cart_button, 20);
        sViewsWithIds.put(R.id.product_list_divider, 21);
        sViewsWithIds.put(R.id.products_list, 22);
        sViewsWithIds.put(R.id.need_help_button, 23);
        sViewsWithIds.put(R.id.cart_id, 24);
        sViewsWithIds.put(R.id.button_container, 25);
        sViewsWithIds.put(R.id.checkout_divider, 26);
        sViewsWithIds.put(R.id.checkout_button, 27);
        sViewsWithIds.put(R.id.cancel_update_button, 28);
        sViewsWithIds.put(R.id.update_order_button, 29);
        sViewsWithIds.put(R.id.update_button_group, 30);
        sViewsWithIds.put(R.id.progress_view, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView1 and mboundView3 are the unnamed containers in slots 1 and 3 that host included
     * layouts; they are kept in this class instead of being handed to the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    /**
     * Builds the slot array from the inflated root and passes it on; the 32 is the highest index
     * used, 31, plus one.
     */
    public CartFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CartFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one for each included binding, matching localFieldId 0
        // to 4 in onFieldChange. Arguments are positional, so their order must follow the base
        // constructor's parameters rather than the slot numbers. A cast throws ClassCastException
        // if the layout puts a different view type in that slot.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.selrinex.mobile.selrinex.databinding.AlcoholRestrictionMessageBinding) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (android.view.View) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.selrinex.mobile.selrinex.databinding.CartErrorEmptyScreenBinding) bindings[8]
            , (com.selrinex.mobile.selrinex.databinding.ViewFulfillmentBarBinding) bindings[4]
            , (android.view.View) bindings[10]
            , (com.selrinex.mobile.selrinex.databinding.ViewCartMperksOffersBinding) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding) bindings[7]
            , (com.selrinex.mobile.core.design.widget.calloutview.CalloutView) bindings[13]
            , (android.view.View) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.selrinex.mobile.widget.ProgressView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            );
        // Registering each child as contained lets the child's rebind requests reach this binding;
        // these calls read fields that super has just assigned.
        setContainedBinding(this.alcoholRestriction);
        // The root and the two host containers carried tags used to locate them; those tags are
        // cleared now that the views are held in fields.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.emptyScreen);
        setContainedBinding(this.fulfillmentBar);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.mperksOffers);
        this.fulfillmentBarContainer.setTag(null);
        setContainedBinding(this.orderSummary);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x20, which has no variable behind it, and replaces any child bits already
        // set; that bit alone makes hasPendingBindings true.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each included binding is invalidated too, so the next pass redraws all of them;
        // requestRebind then schedules executeBindings.
        fulfillmentBar.invalidateAll();
        alcoholRestriction.invalidateAll();
        mperksOffers.invalidateAll();
        orderSummary.invalidateAll();
        emptyScreen.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are nonzero or any included binding still has
     * some, stopping at the first yes; with flags 0 and only orderSummary pending, it returns true
     * on the fourth child check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fulfillmentBar.hasPendingBindings()) {
            return true;
        }
        if (alcoholRestriction.hasPendingBindings()) {
            return true;
        }
        if (mperksOffers.hasPendingBindings()) {
            return true;
        }
        if (orderSummary.hasPendingBindings()) {
            return true;
        }
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so nothing is stored and true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The owner is pushed down to all five included bindings so they observe with the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fulfillmentBar.setLifecycleOwner(lifecycleOwner);
        alcoholRestriction.setLifecycleOwner(lifecycleOwner);
        mperksOffers.setLifecycleOwner(lifecycleOwner);
        orderSummary.setLifecycleOwner(lifecycleOwner);
        emptyScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the included binding that reported a change, from 0 for orderSummary
        // to 4 for alcoholRestriction; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderSummary((com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding) object, fieldId);
            case 1 :
                return onChangeMperksOffers((com.selrinex.mobile.selrinex.databinding.ViewCartMperksOffersBinding) object, fieldId);
            case 2 :
                return onChangeEmptyScreen((com.selrinex.mobile.selrinex.databinding.CartErrorEmptyScreenBinding) object, fieldId);
            case 3 :
                return onChangeFulfillmentBar((com.selrinex.mobile.selrinex.databinding.ViewFulfillmentBarBinding) object, fieldId);
            case 4 :
                return onChangeAlcoholRestriction((com.selrinex.mobile.selrinex.databinding.AlcoholRestrictionMessageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler follows the same rule: only fieldId 0 sets its bit and returns true,
     * and any other field id leaves the flags alone.
     */
    private boolean onChangeOrderSummary(com.selrinex.mobile.selrinex.databinding.SummaryTablesBinding OrderSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits are OR-ed in, so after invalidateAll a change from mperksOffers turns 0x20 into 0x22.
     */
    private boolean onChangeMperksOffers(com.selrinex.mobile.selrinex.databinding.ViewCartMperksOffersBinding MperksOffers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyScreen(com.selrinex.mobile.selrinex.databinding.CartErrorEmptyScreenBinding EmptyScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFulfillmentBar(com.selrinex.mobile.selrinex.databinding.ViewFulfillmentBarBinding FulfillmentBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlcoholRestriction(com.selrinex.mobile.selrinex.databinding.AlcoholRestrictionMessageBinding AlcoholRestriction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change that arrives during the pass sets
        // its bit again and is picked up by a later rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's bindings within this pass, in the same order that hasPendingBindings
        // checks them.
        executeBindingsOn(fulfillmentBar);
        executeBindingsOn(alcoholRestriction);
        executeBindingsOn(mperksOffers);
        executeBindingsOn(orderSummary);
        executeBindingsOn(emptyScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderSummary
        flag 1 (0x2L): mperksOffers
        flag 2 (0x4L): emptyScreen
        flag 3 (0x8L): fulfillmentBar
        flag 4 (0x10L): alcoholRestriction
        flag 5 (0x20L): null
    flag mapping end*/
}
