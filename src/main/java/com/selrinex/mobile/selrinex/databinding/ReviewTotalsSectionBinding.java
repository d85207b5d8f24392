package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

/**
 * Base binding of the checkout's address card (its Impl is DeliveryAddressBinding): the name, two street lines, city,
 * state and zip, and the error text, shown for the delivery address, the pickup store and the billing address.
 */
public abstract class ReviewTotalsSectionBinding extends ViewDataBinding {
    @NonNull
    public final ListCardView calloutView;
    @NonNull
    public final TextView cityStateZipText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView addressLine1Text;
    @NonNull
    public final TextView addressLine2Text;
    @NonNull
    public final TextView nameText;

    protected ReviewTotalsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListCardView calloutView, TextView cityStateZipText, TextView errorText, TextView addressLine1Text,
            TextView addressLine2Text, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calloutView = calloutView;
        this.cityStateZipText = cityStateZipText;
        this.errorText = errorText;
        this.addressLine1Text = addressLine1Text;
        this.addressLine2Text = addressLine2Text;
        this.nameText = nameText;
    }
}
