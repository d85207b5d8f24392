/*
 * Data-binding adapters that push savings amounts from layout attributes into a savings chart and
 * a currency label.
 */
package com.selrinex.mobile.utils.bindingadapter;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SelrinexCurrencyLabel;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.component.SavingsChartView;

public class SavingsBindingAdapters {

    @BindingAdapter({ "mperks_savings", "coupons_savings", "specials_savings", "team_member_savings" })
    public static void setSavingsChartValues(@NonNull SavingsChartView chart, double mperksSavings,
                                             double couponSavings, double specialsSavings, double teamMemberSaving) {
        // The chart is rebuilt on every bind, so segments from a previous bind are removed before
        // new ones are added.
        chart.clearSegments();
        chart.addSegment(SavingsChartView.SegmentType.MPERKS, mperksSavings);
        chart.addSegment(SavingsChartView.SegmentType.COUPONS, couponSavings);
        chart.addSegment(SavingsChartView.SegmentType.SPECIALS, specialsSavings);
        // The first three segments are always added, even at zero, but the team member segment
        // only for a positive amount; 0.0 leaves it out.
        if(teamMemberSaving > 0) {
            chart.addSegment(SavingsChartView.SegmentType.TEAM_MEMBER, teamMemberSaving);
        }
        chart.refresh();
    }

    @BindingAdapter("savings_value")
    public static void setSavingsValue(@NonNull SelrinexCurrencyLabel currencyLabel, double value) {
        currencyLabel.setValue(value);
    }

}
