package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the summary tables layout (summary_tables). It has no variables or inflate helpers, so a
 * concrete subclass creates it. totalLayout is passed but not stored; greenLineView is the totals' divider. The fields carry the
 * names the price summary reads (activity/PriceSummary): the subtotal and savings rows, the estimated total's
 * label and value, the promo code field and the tip note.
 */
public abstract class SummaryTablesBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TableLayout itemizedSubtotals;
    @NonNull
    public final android.widget.TableLayout itemizedSavings;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView priceLabelEstimatedTotal;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView priceValueEstimatedTotal;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText amountInput;
    @NonNull
    public final com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView promoCodeLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tipText;
    @NonNull
    public final View totalsDivider;

    protected SummaryTablesBinding(Object _bindingComponent, View _root, int _localFieldCount
 , android.view.View greenLineView
 , android.widget.TableLayout firstTable
 , android.widget.TableLayout secondTable
 , com.google.android.material.textview.MaterialTextView firstLabel
 , com.google.android.material.textview.MaterialTextView secondLabel
 , com.google.android.material.textfield.TextInputEditText amountInput
 , com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView amountLayout
 , android.view.View totalLayout
 , com.google.android.material.textview.MaterialTextView totalText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalsDivider = greenLineView;
        this.itemizedSubtotals = firstTable;
        this.itemizedSavings = secondTable;
        this.priceLabelEstimatedTotal = firstLabel;
        this.priceValueEstimatedTotal = secondLabel;
        this.amountInput = amountInput;
        this.promoCodeLayout = amountLayout;
        this.tipText = totalText;
    }
}
