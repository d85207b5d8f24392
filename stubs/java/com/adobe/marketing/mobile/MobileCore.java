/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served by any registry): a plain no-op
 * with the members the app calls. Nothing is sent anywhere.
 */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.Map;

public final class MobileCore {
    private MobileCore() {
    }

    public static void setApplication(Application application) {
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    /** Calls back at once, as if the core had started. */
    public static void start(AdobeCallback<Object> callback) {
        if (callback != null) {
            callback.call(null);
        }
    }

    public static void configureWithAppID(String appId) {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void setPushIdentifier(String token) {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }

    public static void collectPii(Map<String, String> data) {
    }
}
