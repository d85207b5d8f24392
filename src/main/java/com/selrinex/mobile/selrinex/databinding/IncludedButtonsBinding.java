package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding made of three included layouts: a button, an order header and summary tables.
 */
public abstract class IncludedButtonsBinding extends ViewDataBinding {

    @NonNull
    public final SingleButtonBinding button;

    @NonNull
    public final SummaryTablesBinding footerLayout;

    @NonNull
    public final ViewOrderHeaderBinding headerLayout;

    /**
     * The header is passed before the footer even though fields are declared the other way, so
     * match by type rather than position.
     */
    protected IncludedButtonsBinding(Object o, View view, int i, SingleButtonBinding singleButtonBinding, ViewOrderHeaderBinding viewOrderHeaderBinding, SummaryTablesBinding summaryTablesBinding) {
        super(o, view, i);
        this.button = singleButtonBinding;
        this.headerLayout = viewOrderHeaderBinding;
        this.footerLayout = summaryTablesBinding;
    }
}
