/*
 * Re-runs ConnectionChecker's check on each connectivity-change broadcast, so the checker's cached
 * state and its ConnectionEvent posts follow the system. getIntentFilter supplies the
 * CONNECTIVITY_ACTION filter to register with.
 */
package com.selrinex.mobile.selrinex.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

public class ConnectivityReceiver extends BroadcastReceiver {
    private final ConnectionChecker checker;

    public ConnectivityReceiver(@NonNull ConnectionChecker checker) {
        this.checker = checker;
    }

    @NonNull
    public IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // The intent's contents and the returned result are ignored. Subscribers learn of changes
        // through the event the checker posts.
        checker.checkConnection2();
    }
}
