package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

/**
 * Base binding of the checkout's time slot card: the slot's day and time, the error text, the early delivery note and
 * the progress shown while the slot loads.
 */
public abstract class FulfillmentSlotBindingBase extends ViewDataBinding {
    @NonNull
    public final ListCardView calloutView;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView fulfillmentSlotEarlyDelivery;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final TextView secondaryText;

    protected FulfillmentSlotBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ListCardView calloutView, TextView errorText, TextView fulfillmentSlotEarlyDelivery, TextView primaryText,
            ProgressBar progressView, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calloutView = calloutView;
        this.errorText = errorText;
        this.fulfillmentSlotEarlyDelivery = fulfillmentSlotEarlyDelivery;
        this.primaryText = primaryText;
        this.progressView = progressView;
        this.secondaryText = secondaryText;
    }
}
