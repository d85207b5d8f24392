package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding made of three included layouts: a button, an order header and summary tables.
 */
public abstract class ViewOrderSummaryBinding extends ViewDataBinding {

    @NonNull
    public final SingleButtonBinding actionLayout;

    @NonNull
    public final SummaryTablesBinding orderSummaryInclude;

    @NonNull
    public final ViewOrderHeaderBinding header;

    /**
     * The header is passed before the footer even though fields are declared the other way, so
     * match by type rather than position.
     */
    protected ViewOrderSummaryBinding(Object o, View view, int i, SingleButtonBinding singleButtonBinding, ViewOrderHeaderBinding viewOrderHeaderBinding, SummaryTablesBinding summaryTablesBinding) {
        super(o, view, i);
        this.actionLayout = singleButtonBinding;
        this.header = viewOrderHeaderBinding;
        this.orderSummaryInclude = summaryTablesBinding;
    }
}
