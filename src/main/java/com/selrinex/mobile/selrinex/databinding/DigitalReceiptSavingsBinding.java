package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SelrinexCurrencyLabel;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SavingsChartView;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.SavingsChartViewModel;

/**
 * Abstract base for the digital receipt savings layout. Most fields are renamed from their
 * parameters, and the support views and guidelines are not kept.
 */
public abstract class DigitalReceiptSavingsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final SelrinexCurrencyLabel totalLabel;
    @NonNull
    public final ConstraintLayout savingsLayout;
    /**
     * This field is a SelrinexCurrencyLabel and is filled from savingsPrice. The savingsLabel
     * parameter is a TextView and is discarded.
     */
    @NonNull
    public final SelrinexCurrencyLabel savingsLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final SavingsChartView savingsChart;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView primaryAmountText;
    @NonNull
    public final TextView secondaryAmountText;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final SelrinexCurrencyLabel taxLabel;
    @NonNull
    public final ConstraintLayout feesLayout;
    @NonNull
    public final SelrinexCurrencyLabel feesLabel;
    @NonNull
    public final SelrinexCurrencyLabel discountLabel;
    @NonNull
    public final TextView footerText;
    /**
     * Observed by the concrete binding. It stays null until setViewModel is called.
     */
    @Bindable
    protected SavingsChartViewModel viewModel;

    /**
     * summaryLabelSupport, spaceRightSupport, the five guidelines, spaceLeftSupport,
     * chargesLabelSupport, taxLabelSupport and the savingsLabel TextView are accepted only to keep
     * parameter positions.
     */
    protected DigitalReceiptSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View summaryLabelSupport, ConstraintLayout summaryLayout,
                                           View spaceRightSupport, SelrinexCurrencyLabel totalLabel,
                                           Guideline guideline2, Guideline guideline1, Guideline summarySupportLeft,
                                           Guideline guideline0, Guideline guidlineSummaryTop, TextView savingsLabel,
                                           ConstraintLayout savingsLayout, View spaceLeftSupport,
                                           SelrinexCurrencyLabel savingsPrice, TextView totalLabelText, TextView dateText,
                                           SavingsChartView savingsContentChart, View dividerSavingTop,
                                           View dividerSavingMiddle, View dividerSavingBottom, TextView yourSavingText,
                                           TextView receiptPriceText, ConstraintLayout feesLabelLayout,
                                           View chargesLabelSupport, SelrinexCurrencyLabel taxLabel,
                                           ConstraintLayout savingsFeesLayout, View taxLabelSupport,
                                           SelrinexCurrencyLabel feesStatus, SelrinexCurrencyLabel feesPrice, TextView receiptPaymentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryLayout = summaryLayout;
        this.totalLabel = totalLabel;
        this.savingsLayout = savingsLayout;
        this.savingsLabel = savingsPrice;
        // titleText receives totalLabelText, and primaryAmountText receives yourSavingText.
        // Renaming one side without the other swaps the shown text.
        this.titleText = totalLabelText;
        this.dateText = dateText;
        this.savingsChart = savingsContentChart;
        this.dividerTop = dividerSavingTop;
        this.dividerMiddle = dividerSavingMiddle;
        this.dividerBottom = dividerSavingBottom;
        this.primaryAmountText = yourSavingText;
        this.secondaryAmountText = receiptPriceText;
        this.detailLayout = feesLabelLayout;
        this.taxLabel = taxLabel;
        this.feesLayout = savingsFeesLayout;
        // feesLabel comes from feesStatus and discountLabel comes from feesPrice. The names do not
        // line up, so the order of assignment is what matters.
        this.feesLabel = feesStatus;
        this.discountLabel = feesPrice;
        this.footerText = receiptPaymentText;
    }

    public abstract void setViewModel(@Nullable SavingsChartViewModel viewModel);
}
