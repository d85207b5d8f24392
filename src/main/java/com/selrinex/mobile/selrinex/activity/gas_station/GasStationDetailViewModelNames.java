/*
 * Returns the fully qualified class name of GasStationDetailViewModel as a constant string.
 */
package com.selrinex.mobile.selrinex.activity.gas_station;

public final class GasStationDetailViewModelNames {
    public static String viewModelName() {
        return "com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailViewModel";
    }
}
