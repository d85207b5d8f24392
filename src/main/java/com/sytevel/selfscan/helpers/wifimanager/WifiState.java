package com.sytevel.selfscan.helpers.wifimanager;

import com.sytevel.selfscan.models.basket.BaseModel;

/**
 * Static state shared across the app; only getters are exposed here.
 */
public class WifiState {

    private static BaseModel session;
    private static boolean connected;

    public static BaseModel getSession() {
        return session;
    }

    public static boolean isConnected() {
        return connected;
    }
}
