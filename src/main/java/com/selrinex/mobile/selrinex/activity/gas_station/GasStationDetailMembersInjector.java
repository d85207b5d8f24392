/*
 * Static helper that assigns a LocationManager to a GasStationDetailActivity's field.
 */
package com.selrinex.mobile.selrinex.activity.gas_station;

import android.location.LocationManager;

public final class GasStationDetailMembersInjector {
    public static void injectLocationManager(GasStationDetailActivity instance, LocationManager locationManager) {
        instance.locationManager = locationManager;
    }
}
