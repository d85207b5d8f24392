/*
 * Single-method callback that receives a WeeklyAdItem through onItemSelected.
 */
package com.selrinex.mobile.weeklyad.listeners;

import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem;

public interface WeeklyAdItemListener {
    void onItemSelected(WeeklyAdItem item);
}
