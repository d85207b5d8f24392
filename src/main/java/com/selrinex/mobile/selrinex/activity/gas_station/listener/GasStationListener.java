/*
 * Contract through which expandable gas-station sections report their rows being attached or
 * detached, so the implementer (GasStationViewModel2) can splice them into its row list.
 */
package com.selrinex.mobile.selrinex.activity.gas_station.listener;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.GasStationViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;

import java.util.List;

public interface GasStationListener {
    void onRewardsChanged(@NonNull final List<? extends PharmacyProgramViewModel2> rewards, final boolean areAttached);
    void onAmenitiesChanged(@NonNull final GasStationViewModel viewModel, final boolean isAttached);
}
