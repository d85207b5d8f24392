/*
 * Binds the order-details layout. It has no variables of its own; its work is to host eleven
 * included layouts inside one LinearLayout and keep them in step. Each include is registered as a
 * contained binding, and invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * reach all eleven in one fixed order. Change notifications for local field ids 0 to 10 set one
 * mDirtyFlags bit each, and invalidateAll sets 0x800. executeBindings clears the bits without
 * reading them and runs every child each time. Views found only by id are passed to the
 * superclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class OrderDetailsBinding extends OrderDetailsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots: the root at 0, the LinearLayout at 1, eleven includes at 2 to 12
        // and seven id-only views at 13 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // All eleven includes sit inside the view at index 1. view_order_header appears twice, at
        // indices 3 and 10, so there are two separate header bindings.
        sIncludes.setIncludes(1, 
            new String[] {"view_order_details_status", "view_order_header", "view_order_details_status_day_date_time", "view_order_detail_address", "view_order_detail_items_ordered", "view_contact_number", "view_order_detail_shopper_info", "view_order_detail_whats_next", "view_order_header", "view_order_detail_payment", "view_order_summary"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.view_order_details_status, R.layout.view_order_header, R.layout.view_order_details_status_day_date_time, R.layout.view_order_detail_address, R.layout.view_order_detail_items_ordered, R.layout.view_contact_number, R.layout.view_order_detail_shopper_info, R.layout.view_order_detail_whats_next, R.layout.view_order_header, R.layout.view_order_detail_payment, R.layout.view_order_summary});
        // These views carry no binding expressions; they are located by resource id so that they
        // can be handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.app_bar_cart_button, 15);
        sViewsWithIds.put(R.id.order_details_content, 16);
        sViewsWithIds.put(R.id.button_container, 17);
        sViewsWithIds.put(R.id.edit_order_button, 18);
        sViewsWithIds.put(R.id.progress_view, 19);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits 0x1 to 0x400 follow local field ids 0 to 10 in onFieldChange, and 0x800 marks a full
     * rebind. Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 matches the local field ids handled in onFieldChange. Each cast picks the mapped
        // slot for one superclass argument, so the order must follow that constructor and the slot
        // numbers in the static tables; the two header bindings come from slots 3 and 10.
        super(bindingComponent, root, 11
            , (com.selrinex.mobile.selrinex.databinding.ViewOrderDetailAddressBinding) bindings[5]
            , (android.widget.ImageButton) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (com.selrinex.mobile.selrinex.databinding.ViewContactNumberBinding) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.selrinex.mobile.selrinex.databinding.ViewOrderDetailsStatusDayDateTimeBinding) bindings[4]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selrinex.mobile.selrinex.databinding.ViewOrderHeaderBinding) bindings[3]
            , (com.selrinex.mobile.selrinex.databinding.ViewOrderSummaryBinding) bindings[12]
            , (com.selrinex.mobile.selrinex.databinding.ViewOrderDetailItemsOrderedBinding) bindings[6]
            , (com.selrinex.mobile.selrinex.databinding.ViewOrderHeaderBinding) bindings[10]
            , (com.selrinex.mobile.selrinex.databinding.ViewOrderDetailPaymentBinding) bindings[11]
            , (com.selrinex.mobile.widget.ProgressView) bindings[19]
            , (com.selrinex.mobile.selrinex.databinding.ViewOrderDetailShopperInfoBinding) bindings[8]
            , (com.selrinex.mobile.selrinex.databinding.ViewOrderDetailsStatusBinding) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
            , (com.selrinex.mobile.selrinex.databinding.ViewOrderDetailWhatsNextBinding) bindings[9]
            );
        // Each of the eleven includes is registered here as a child, and the fan-out methods below
        // depend on that.
        setContainedBinding(this.actionCard);
        setContainedBinding(this.contactCard);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.pickupStatus);
        this.linearContainer.setTag(null);
        setContainedBinding(this.sectionTitle);
        setContainedBinding(this.summaryHeader);
        setContainedBinding(this.itemsCard);
        setContainedBinding(this.paymentHeader);
        setContainedBinding(this.paymentCard);
        setContainedBinding(this.rateAndTip);
        setContainedBinding(this.statusView);
        setContainedBinding(this.whatsNextContainer);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Called after every child is registered, because it invalidates each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800, the bit just above the eleven per-child bits. Assigning it drops
                // any bits already pending.
                mDirtyFlags = 2048L;
        }
        // Children are invalidated in the same order used by hasPendingBindings, executeBindings
        // and setLifecycleOwner. Adding an include means adding it to all four methods and to the
        // constructor.
        this.statusView.invalidateAll();
        this.sectionTitle.invalidateAll();
        this.pickupStatus.invalidateAll();
        this.actionCard.invalidateAll();
        this.itemsCard.invalidateAll();
        this.contactCard.invalidateAll();
        this.rateAndTip.invalidateAll();
        this.whatsNextContainer.invalidateAll();
        this.paymentHeader.invalidateAll();
        this.paymentCard.invalidateAll();
        this.summaryHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each child in turn, returning at the first one with
        // work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.statusView.hasPendingBindings()) {
            return true;
        }
        if (this.sectionTitle.hasPendingBindings()) {
            return true;
        }
        if (this.pickupStatus.hasPendingBindings()) {
            return true;
        }
        if (this.actionCard.hasPendingBindings()) {
            return true;
        }
        if (this.itemsCard.hasPendingBindings()) {
            return true;
        }
        if (this.contactCard.hasPendingBindings()) {
            return true;
        }
        if (this.rateAndTip.hasPendingBindings()) {
            return true;
        }
        if (this.whatsNextContainer.hasPendingBindings()) {
            return true;
        }
        if (this.paymentHeader.hasPendingBindings()) {
            return true;
        }
        if (this.paymentCard.hasPendingBindings()) {
            return true;
        }
        if (this.summaryHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and the result is true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 10 each map to one included binding type, and ids 2 and 8 both take
        // ViewOrderHeaderBinding. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsOrdered((com.selrinex.mobile.selrinex.databinding.ViewOrderDetailItemsOrderedBinding) object, fieldId);
            case 1 :
                return onChangeWhatsNext((com.selrinex.mobile.selrinex.databinding.ViewOrderDetailWhatsNextBinding) object, fieldId);
            case 2 :
                return onChangeOrderHeader((com.selrinex.mobile.selrinex.databinding.ViewOrderHeaderBinding) object, fieldId);
            case 3 :
                return onChangePayment((com.selrinex.mobile.selrinex.databinding.ViewOrderDetailPaymentBinding) object, fieldId);
            case 4 :
                return onChangeStatus((com.selrinex.mobile.selrinex.databinding.ViewOrderDetailsStatusBinding) object, fieldId);
            case 5 :
                return onChangeSummary((com.selrinex.mobile.selrinex.databinding.ViewOrderSummaryBinding) object, fieldId);
            case 6 :
                return onChangeContactNumber((com.selrinex.mobile.selrinex.databinding.ViewContactNumberBinding) object, fieldId);
            case 7 :
                return onChangeAddress((com.selrinex.mobile.selrinex.databinding.ViewOrderDetailAddressBinding) object, fieldId);
            case 8 :
                return onChangeOtherOrderHeader((com.selrinex.mobile.selrinex.databinding.ViewOrderHeaderBinding) object, fieldId);
            case 9 :
                return onChangeStatusDayDateTime((com.selrinex.mobile.selrinex.databinding.ViewOrderDetailsStatusDayDateTimeBinding) object, fieldId);
            case 10 :
                return onChangeShopperInfo((com.selrinex.mobile.selrinex.databinding.ViewOrderDetailShopperInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsOrdered(com.selrinex.mobile.selrinex.databinding.ViewOrderDetailItemsOrderedBinding ItemsOrdered, int fieldId) {
        // Only field id 0, the library's all-properties id, is tracked; it sets bit 0x1 and
        // returns true so that a rebind is requested. The handlers below follow the same pattern
        // with bits 0x2 to 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhatsNext(com.selrinex.mobile.selrinex.databinding.ViewOrderDetailWhatsNextBinding WhatsNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderHeader(com.selrinex.mobile.selrinex.databinding.ViewOrderHeaderBinding OrderHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayment(com.selrinex.mobile.selrinex.databinding.ViewOrderDetailPaymentBinding Payment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(com.selrinex.mobile.selrinex.databinding.ViewOrderDetailsStatusBinding Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(com.selrinex.mobile.selrinex.databinding.ViewOrderSummaryBinding Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactNumber(com.selrinex.mobile.selrinex.databinding.ViewContactNumberBinding ContactNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(com.selrinex.mobile.selrinex.databinding.ViewOrderDetailAddressBinding Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherOrderHeader(com.selrinex.mobile.selrinex.databinding.ViewOrderHeaderBinding OtherOrderHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x100 keeps changes to the second header apart from the first header's 0x4.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusDayDateTime(com.selrinex.mobile.selrinex.databinding.ViewOrderDetailsStatusDayDateTimeBinding StatusDayDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopperInfo(com.selrinex.mobile.selrinex.databinding.ViewOrderDetailShopperInfoBinding ShopperInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bit selects a local view, so the flags are just cleared before the children run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in the same fixed order as in invalidateAll.
        executeBindingsOn(statusView);
        executeBindingsOn(sectionTitle);
        executeBindingsOn(pickupStatus);
        executeBindingsOn(actionCard);
        executeBindingsOn(itemsCard);
        executeBindingsOn(contactCard);
        executeBindingsOn(rateAndTip);
        executeBindingsOn(whatsNextContainer);
        executeBindingsOn(paymentHeader);
        executeBindingsOn(paymentCard);
        executeBindingsOn(summaryHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each of the eleven children gets the same owner, so all included layouts observe under
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
        sectionTitle.setLifecycleOwner(lifecycleOwner);
        pickupStatus.setLifecycleOwner(lifecycleOwner);
        actionCard.setLifecycleOwner(lifecycleOwner);
        itemsCard.setLifecycleOwner(lifecycleOwner);
        contactCard.setLifecycleOwner(lifecycleOwner);
        rateAndTip.setLifecycleOwner(lifecycleOwner);
        whatsNextContainer.setLifecycleOwner(lifecycleOwner);
        paymentHeader.setLifecycleOwner(lifecycleOwner);
        paymentCard.setLifecycleOwner(lifecycleOwner);
        summaryHeader.setLifecycleOwner(lifecycleOwner);
    }
}
