/*
 * Tracks whether the device has an active network and posts a ConnectionEvent on the event bus
 * whenever that state flips. checkConnection2 queries the ConnectivityManager, logs the result and
 * updates the cached flag. isConnected only returns the last cached value and queries nothing.
 * Because the flag starts true, the first check posts an event only if the network turns out to be
 * unavailable.
 */
package com.selrinex.mobile.selrinex.managers;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.event.connection.ConnectionEvent;

public class ConnectionChecker {
    private final ConnectivityManager connectivityManager;
    private final WifiManager wifiManager;
    private final RxEventBus eventBus;
    private boolean connected = true;

    public ConnectionChecker(@Nullable ConnectivityManager connectivityManager, @Nullable WifiManager wifiManager, @NonNull RxEventBus eventBus) {
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
        this.eventBus = eventBus;
    }

    /**
     * A network that is still connecting counts as available.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Posts only on a change, so repeated checks with the same result send no duplicate events.
     * For example, true then false posts ConnectionEvent(false), and a second false posts nothing.
     */
    private void updateConnected(boolean connected) {
        if (this.connected != connected) {
            this.connected = connected;
            eventBus.post(new ConnectionEvent(connected));
        }
    }

    /**
     * Always asks the system afresh. Callers that want the last known state without a query use
     * isConnected.
     */
    public boolean checkConnection2() {
        final boolean networkAvailable = isNetworkAvailable();
        timber.log.Timber.i("checkConnection(): networkAvailable=%1b", networkAvailable);
        updateConnected(networkAvailable);
        return networkAvailable;
    }

    @Nullable
    public ConnectivityManager getConnectivityManager() {
        return connectivityManager;
    }

    @Nullable
    public WifiManager getWifiManager() {
        return wifiManager;
    }

    public boolean isConnected() {
        return connected;
    }
}
