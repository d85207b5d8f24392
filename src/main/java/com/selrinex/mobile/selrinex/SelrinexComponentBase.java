/*
 * Abstract Hilt ServiceComponent base that exposes the injectors for the daily alarm and geofence
 * transition services; a concrete subclass implements their methods.
 */
package com.selrinex.mobile.selrinex;

import com.selrinex.mobile.selrinex.service.DailyAlarmServiceInjector;
import com.selrinex.mobile.selrinex.service.GeoFenceTransitionsIntentServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SelrinexComponentBase implements DailyAlarmServiceInjector, GeoFenceTransitionsIntentServiceInjector,
        ServiceComponent, GeneratedComponent {
}
