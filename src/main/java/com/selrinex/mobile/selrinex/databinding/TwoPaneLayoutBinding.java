package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two included bindings and a LinearLayout container. Their fields are taken from parameters
 * named after other views.
 */
public abstract class TwoPaneLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BaseBillingAddressBinding topPane;
    @NonNull
    public final CalloutListCardBinding bottomPane;
    @NonNull
    public final LinearLayout container;

    protected TwoPaneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseBillingAddressBinding linearLayout2, CalloutListCardBinding dataHeaderCard, TextView contentHeader, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // contentHeader is accepted but dropped. Only these three views are reachable from this
        // binding.
        this.topPane = linearLayout2;
        this.bottomPane = dataHeaderCard;
        this.container = linearLayout;
    }
}
