/*
 * Holds the card's two text views and the ListCardView around them. With no inflate methods here,
 * instances come only from a concrete subclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the checkout's substitution preference card: its description and error texts, no variables.
 */
public abstract class ListCardBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final com.selrinex.mobile.core.design.widget.calloutview.ListCardView calloutView;

    /**
     * The subclass relies on this argument order. descriptionText and errorText share a type, so
     * swapping them would still compile but put text in the wrong view.
     */
    protected ListCardBinding3(Object _bindingComponent, View _root, int _localFieldCount
 , android.widget.TextView descriptionText
 , android.widget.TextView errorText
 , com.selrinex.mobile.core.design.widget.calloutview.ListCardView calloutView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.errorText = errorText;
        this.calloutView = calloutView;
    }
}
