/*
 * Hands a LocationManager to an AddressSearchActivity through its setter, not by direct field
 * assignment.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses;

import android.location.LocationManager;


public final class AddressSearchMembersInjector {
    public static void injectLocationManager(AddressSearchActivity instance,
        LocationManager locationManager) {
        instance.setLocationManager(locationManager);
    }
}
