/*
 * Injection entry point that fills GasStationDetailRewardsFragment's dependency fields;
 * HiltInjectableFragment calls it.
 */
package com.selrinex.mobile.selrinex.activity.gas_station.fragment;

public interface GasStationRewardsInjector {
    void inject(GasStationDetailRewardsFragment fragment);
}
