/*
 * A single callback that passes a non-null PharmacyRewardViewModel to whichever class implements
 * it.
 */
package com.selrinex.mobile.selrinex.activity.rewards.listeners;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel;

public interface PharmacyViewModelListener {
    void onPharmacyRewardSelected(@NonNull PharmacyRewardViewModel pharmacyViewModel);
}
