/*
 * Holds static Wi-Fi state, a session model and a connected flag, read through static getters; the
 * class itself declares no setter, so they stay at null and false here. A request timeout is
 * turned into a SelfscanFault with the request-timeout error code.
 */
package com.sytevel.selfscan.helpers.wifimanager;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.models.basket.BaseModel;

public class WifiState {

    private static BaseModel session;
    private static boolean connected;

    public static BaseModel getSession() {
        return session;
    }

    public static boolean isConnected() {
        return connected;
    }

    /**
     * A request timed out while Wi-Fi was connected; never returns normally.
     */
    public static void onRequestTimeout() throws SelfscanFault {
        throw new SelfscanFault("Request timeout", SelfscanErrorCode.SELFSCAN_REQUEST_TIMEOUT);
    }
}
