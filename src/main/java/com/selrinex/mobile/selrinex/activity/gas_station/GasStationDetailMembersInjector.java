package com.selrinex.mobile.selrinex.activity.gas_station;

import android.location.LocationManager;

import dagger.MembersInjector;

public final class GasStationDetailMembersInjector implements MembersInjector<GasStationDetailActivity> {
    /**
     * Assigns the field directly, so locationManager must not be private.
     */
    public static void injectLocationManager(GasStationDetailActivity instance, LocationManager locationManager) {
        instance.locationManager = locationManager;
    }
}
