/*
 * Lets the component inject a GeoFenceTransitionsIntentService's fields.
 */
package com.selrinex.mobile.selrinex.service;

public interface GeoFenceTransitionsIntentServiceInjector {
    void injectGeoFenceTransitionsIntentService(GeoFenceTransitionsIntentService service);
}
