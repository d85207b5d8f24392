package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The checkout's payment details: the billing address and the payment card, two included bindings in a LinearLayout
 * container. Their fields are taken from parameters named after other views.
 */
public abstract class CheckoutSectionPaymentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ReviewTotalsSectionBinding billingAddressSection;
    @NonNull
    public final CalloutListCardBinding paymentMethodSection;
    @NonNull
    public final LinearLayout container;

    protected CheckoutSectionPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ReviewTotalsSectionBinding linearLayout2, CalloutListCardBinding dataHeaderCard, TextView contentHeader, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // contentHeader is accepted but dropped. Only these three views are reachable from this
        // binding.
        this.billingAddressSection = linearLayout2;
        this.paymentMethodSection = dataHeaderCard;
        this.container = linearLayout;
    }
}
