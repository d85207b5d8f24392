/*
 * Abstract binding base for a savings summary that holds a SavingsChartView, a title and date, and
 * rows named coupons, mperks, specials and team member. Each row pairs a ConstraintLayout
 * container with a SelrinexCurrencyLabel amount, and a total amount closes the list. The
 * constructor takes the views under layout-style parameter names and stores them under these row
 * names, keeping none of the guidelines or support views. The bindable SavingsChartViewModel is
 * set through the abstract setViewModel.
 */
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

public abstract class DigitalReceiptSavingsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout couponsContainer;
    @NonNull
    public final SelrinexCurrencyLabel couponsAmount;
    @NonNull
    public final ConstraintLayout mperksContainer;
    /**
     * Filled from savingsPrice; the savingsLabel parameter is a TextView and is discarded.
     */
    @NonNull
    public final SelrinexCurrencyLabel mperksAmount;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView sinceDateText;
    @NonNull
    public final SavingsChartView savingsChart;
    @NonNull
    public final View mperksDivider;
    @NonNull
    public final View couponsDivider;
    @NonNull
    public final View specialsDivider;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView savingsText;
    @NonNull
    public final ConstraintLayout specialsContainer;
    @NonNull
    public final SelrinexCurrencyLabel specialsAmount;
    @NonNull
    public final ConstraintLayout teamMemberContainer;
    @NonNull
    public final SelrinexCurrencyLabel teamMemberAmount;
    @NonNull
    public final SelrinexCurrencyLabel totalSavingsAmount;
    @NonNull
    public final TextView totalSavingsText;
    @Bindable
    protected SavingsChartViewModel mViewModel;

    /**
     * The mapping is purely by position and the names do not match. There are five
     * SelrinexCurrencyLabel parameters and many TextViews and Views, so reordering them compiles
     * silently. For example, the last two arguments, feesPrice and receiptPaymentText, become
     * totalSavingsAmount and totalSavingsText.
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
        // The coupons row is built from summaryLayout and totalLabel, and the mperks row from
        // savingsLayout and savingsPrice.
        this.couponsContainer = summaryLayout;
        this.couponsAmount = totalLabel;
        this.mperksContainer = savingsLayout;
        this.mperksAmount = savingsPrice;
        // The fields are named as the concrete binding (SavingsSummaryBinding) reads them.
        this.titleText = totalLabelText;
        this.sinceDateText = dateText;
        this.savingsChart = savingsContentChart;
        // The divider order does not follow the row order: the top divider is mperksDivider, the
        // middle one is couponsDivider and the bottom one is specialsDivider.
        this.mperksDivider = dividerSavingTop;
        this.couponsDivider = dividerSavingMiddle;
        this.specialsDivider = dividerSavingBottom;
        this.headerText = yourSavingText;
        this.savingsText = receiptPriceText;
        // The specials row comes from feesLabelLayout and taxLabel, and the team member row from
        // savingsFeesLayout and feesStatus.
        this.specialsContainer = feesLabelLayout;
        this.specialsAmount = taxLabel;
        this.teamMemberContainer = savingsFeesLayout;
        this.teamMemberAmount = feesStatus;
        this.totalSavingsAmount = feesPrice;
        this.totalSavingsText = receiptPaymentText;
    }

    /**
     * Implemented by the subclass; a null model is allowed.
     */
    public abstract void setViewModel(@Nullable SavingsChartViewModel viewModel);
}
