/*
 * Injection entry point that fills a GasStationDetailActivity's members.
 */
package com.selrinex.mobile.selrinex.activity.gas_station;

public interface GasStationDetailInjector {

    void injectActivity(GasStationDetailActivity activity);
}
