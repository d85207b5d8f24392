/*
 * Backs a collapsible group header of expiring credits: it shows the credit count and an expanded
 * flag, and it notifies a listener each time the group is toggled.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.selrinex.mobile.selrinex.R;

public class CreditGroupViewModel {

    public interface ToggleListener {

        void onToggle();
    }

    private ToggleListener listener;

    public ObservableBoolean expanded;
    private int count;

    public CreditGroupViewModel(@NonNull ToggleListener listener, int count) {
        this.listener = listener;
        this.expanded = new ObservableBoolean(false);
        this.count = count;
    }

    public String getCountText() {
        return String.valueOf(count);
    }

    public int getCreditLabelRes() {
        // Only a count of exactly 1 uses the singular label; 0 and counts above 1 use the plural.
        return count == 1 ? R.string.pharmacy_detail_groupview_credit_expiring : R.string.pharmacy_detail_groupview_credits_expiring;
    }

    public void toggle() {
        // The flag flips before the listener runs, so the listener already sees the new state.
        expanded.set(!expanded.get());
        listener.onToggle();
    }
}
