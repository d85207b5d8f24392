/*
 * A vertical list that shows a header for expiring credits and, when toggled open, one row per
 * credit beneath it. setExpiringcredit stores the first non-empty list, sums its credits and
 * inflates the header once. It gives the header a CreditGroupViewModel that calls onToggle back on
 * this view. Each toggle flips the expanded flag and then either inflates a bound row for every
 * credit or removes those rows, so the header stays at child index 0.
 */
package com.selrinex.mobile.selrinex.activity.rewards.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.ExpiringCredit;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.CreditGroupViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.ExpiringCreditSummary;
import com.selrinex.mobile.selrinex.databinding.PharmacyHeaderCreditexpiryChildViewBinding;
import com.selrinex.mobile.selrinex.databinding.PharmacyHeaderCreditexpiryGroupViewBinding;

import java.util.ArrayList;
import java.util.List;

public class ExpandableRxExpiryCreditsView extends LinearLayout implements CreditGroupViewModel.ToggleListener {

    private List<ExpiringCredit> credits;
    private PharmacyHeaderCreditexpiryGroupViewBinding groupBinding;
    private boolean expanded;
    private int totalCredits;


    public ExpandableRxExpiryCreditsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        setOrientation(VERTICAL);
        credits = new ArrayList<>();
        setWillNotDraw(false);
    }

    private void addCreditViews() {
        for (ExpiringCredit credit : credits) {
            PharmacyHeaderCreditexpiryChildViewBinding childBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pharmacy_header_creditexpiry_child_view, this, true);
            childBinding.setPharmacyViewModel(new ExpiringCreditSummary(credit));
        }
    }

    private void addGroupView() {
        if (groupBinding == null) {
            groupBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pharmacy_header_creditexpiry_group_view, this, true);
            groupBinding.setViewModel(new CreditGroupViewModel(this, totalCredits));
        }
    }

    @Override
    public void onToggle() {
        expanded = !expanded;
        if (!credits.isEmpty()) {
            if (expanded) {
                addCreditViews();
            } else {
                // The rows were attached after the header at index 0, so removing credits.size()
                // views from index 1 removes exactly those rows. The list is kept by reference, so
                // its size must not change while the rows are shown.
                removeViews(1, credits.size());
            }
        }
    }

    public void setExpiringcredit(@Nullable List<ExpiringCredit> expiringCredit) {
        // Null or empty lists are ignored. Once the header exists, later lists are ignored too, so
        // totalCredits is summed only once.
        if (expiringCredit != null && !expiringCredit.isEmpty()) {
            if (groupBinding == null) {
                credits = expiringCredit;
                for (ExpiringCredit credit : expiringCredit) {
                    totalCredits += credit.getCredits();
                }
                addGroupView();
            }
        }
    }
}
