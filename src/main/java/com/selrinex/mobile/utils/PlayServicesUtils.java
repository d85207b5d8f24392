/*
 * Reports whether Google Play services is usable on the device; it returns true only for
 * GoogleApiAvailability's success status.
 */
package com.selrinex.mobile.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesUtils {

    public static boolean isPlayServicesAvailable(@NonNull Context context) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // 0 means success
        return status == 0;
    }
}
