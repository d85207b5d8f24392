/*
 * Event carrying a connected flag in a public field that stays writable.
 */
package com.selrinex.mobile.event.connection;

public class ConnectionEvent {

    public ConnectionEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public boolean isConnected;

}
