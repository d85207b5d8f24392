package com.selrinex.mobile.selrinex.managers;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Listens for connectivity changes while a screen is in the foreground: the receiver asks the
 * checker, which posts a ConnectionEvent on the event bus when the state changes.
 */
public class ConnectionChangeHelper {
    private final ConnectivityReceiver receiver;
    private boolean registered = false;

    public ConnectionChangeHelper(@NonNull ConnectionChecker checker) {
        this.receiver = new ConnectivityReceiver(checker);
    }

    public void register(@NonNull Context context) {
        if (!registered) {
            context.getApplicationContext().registerReceiver(receiver, receiver.getIntentFilter());
            registered = true;
        }
    }

    public void unregister(@NonNull Context context) {
        if (registered) {
            context.getApplicationContext().unregisterReceiver(receiver);
            registered = false;
        }
    }
}
