package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Joins the checkout's fulfillment sections and their title under a LinearLayout. Each section field is its own
 * binding, not a plain view; the store, delivery address and billing address share one address binding.
 */
public abstract class CheckoutSectionFulfillmentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CartItemsCardBinding cartItemsSection;

    @NonNull
    public final CalloutCardBinding2 contactInformationSection;

    @NonNull
    public final ReviewTotalsSectionBinding deliveryAddressSection;

    @NonNull
    public final ReviewTotalsSectionBinding pickupStoreSection;

    @NonNull
    public final TextView fulfillmentDetailsTitle;

    /**
     * Typed as a base binding, so any subclass of FulfillmentSlotBindingBase may fill this slot.
     */
    @NonNull
    public final FulfillmentSlotBindingBase fulfillmentSlot;

    @NonNull
    public final PickupPersonSectionBinding pickupPersonSection;

    @NonNull
    public final ListCardBinding4 deliveryInstructionsSection;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ListCardBinding3 substitutionPreferenceSection;

    /**
     * The types of the sections differ, so each argument position must receive its exact binding
     * class.
     */
    protected CheckoutSectionFulfillmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CartItemsCardBinding cartItemsSection, CalloutCardBinding2 contactInformationSection,
            ReviewTotalsSectionBinding deliveryAddressSection, ReviewTotalsSectionBinding pickupStoreSection,
            TextView fulfillmentDetailsTitle, FulfillmentSlotBindingBase fulfillmentSlot,
            PickupPersonSectionBinding pickupPersonSection, ListCardBinding4 deliveryInstructionsSection,
            LinearLayout container, ListCardBinding3 substitutionPreferenceSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartItemsSection = cartItemsSection;
        this.contactInformationSection = contactInformationSection;
        this.deliveryAddressSection = deliveryAddressSection;
        this.pickupStoreSection = pickupStoreSection;
        this.fulfillmentDetailsTitle = fulfillmentDetailsTitle;
        this.fulfillmentSlot = fulfillmentSlot;
        this.pickupPersonSection = pickupPersonSection;
        this.deliveryInstructionsSection = deliveryInstructionsSection;
        this.container = container;
        this.substitutionPreferenceSection = substitutionPreferenceSection;
    }
}
