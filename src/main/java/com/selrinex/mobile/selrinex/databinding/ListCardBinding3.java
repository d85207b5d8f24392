package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a titled list card with three views and no variables.
 */
public abstract class ListCardBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final com.selrinex.mobile.core.design.widget.calloutview.ListCardView listCard;

    protected ListCardBinding3(Object _bindingComponent, View _root, int _localFieldCount
 , android.widget.TextView titleText
 , android.widget.TextView subtitleText
 , com.selrinex.mobile.core.design.widget.calloutview.ListCardView listCard
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listCard = listCard;
    }
}
