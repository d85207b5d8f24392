/*
 * Two-method callback: onViewStateChanged passes a WeeklyAdSelectionItemViewModel, while onRefresh
 * carries no data.
 */
package com.selrinex.mobile.weeklyad.listeners;

import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdSelectionItemViewModel;

public interface WeeklyAdViewListener {
    void onViewStateChanged(WeeklyAdSelectionItemViewModel viewModel);

    void onRefresh();
}
