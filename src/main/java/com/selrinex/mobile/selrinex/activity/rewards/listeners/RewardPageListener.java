/*
 * Callbacks between reward pages and their host: page selection, refresh and update notices, a
 * refresh request, and delivery of a loaded Summary. It also has two queries, one for whether a
 * page is enabled and one for whether any rewards exist.
 */
package com.selrinex.mobile.selrinex.activity.rewards.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage;
import com.selrinex.mobile.serverapi.response.rewards.Summary;

public interface RewardPageListener {

    void onPageSelected2(@NonNull RewardPage page);

    void onPageRefreshed(@NonNull RewardPage page);

    /**
     * Either program argument may be null.
     */
    void onPageUpdated(
            @NonNull RewardPage page,
            boolean isEmpty,
            int count,
            @Nullable MccProgram mccProgram,
            @Nullable PharmacyProgram pharmacyProgram);

    boolean isPageEnabled(@NonNull RewardPage page);

    void onRefreshRequested();

    void onSummaryLoaded(@NonNull Summary summary);

    boolean hasRewards();

}
