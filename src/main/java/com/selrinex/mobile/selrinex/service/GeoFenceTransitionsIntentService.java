package com.selrinex.mobile.selrinex.service;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.managers.NotificationHelper2;

import timber.log.Timber;

/**
 * Receives the store geofence transitions: entering a store's geofence tells a shopper who still
 * has geofencing on that the store is near.
 */
public class GeoFenceTransitionsIntentService extends GeoFenceTransitionsIntentServiceBase {
    NotificationHelper2 notificationHelper;
    UserManager persistence;

    public GeoFenceTransitionsIntentService() {
        super("GeoFenceTransitionsIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        GeofencingEvent event = intent == null ? null : GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError()) {
            Timber.w("Geofence event error: %s", event == null ? "no event" : event.getErrorCode());
            return;
        }
        if (event.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER && persistence.isGeofencingEnabled()) {
            notificationHelper.showNotification(getString(R.string.notification_store_nearby_title),
                    getString(R.string.notification_store_nearby_text));
        }
    }
}
