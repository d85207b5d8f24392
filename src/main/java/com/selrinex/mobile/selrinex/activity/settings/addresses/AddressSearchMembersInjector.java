package com.selrinex.mobile.selrinex.activity.settings.addresses;

import android.location.LocationManager;

import dagger.MembersInjector;

/**
 * Sets the location manager through the activity's setter rather than by field access.
 */
public final class AddressSearchMembersInjector implements MembersInjector<AddressSearchActivity> {
    public static void injectLocationManager(AddressSearchActivity instance,
        LocationManager locationManager) {
        instance.setLocationManager(locationManager);
    }
}
