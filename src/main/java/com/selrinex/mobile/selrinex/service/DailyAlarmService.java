package com.selrinex.mobile.selrinex.service;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.event.geofence.GeofenceResetEvent;
import com.selrinex.mobile.persistence.UserManager;

/**
 * Runs on the daily alarm: the store geofences are set up anew, so the next home screen visit
 * registers them again (the home screen clears the flag once it has set them up) and listeners
 * drop the ones they hold.
 */
public class DailyAlarmService extends DailyAlarmServiceBase {
    UserManager persistence;
    RxEventBus rxBus;

    public DailyAlarmService() {
        super("DailyAlarmService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        persistence.setShouldSetUpGeofences(true);
        rxBus.post(new GeofenceResetEvent());
    }
}
