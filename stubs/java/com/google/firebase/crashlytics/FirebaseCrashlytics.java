/*
 * Stand-in for Firebase Crashlytics (not served by any registry): a plain no-op with the members
 * the app calls. No report leaves the device.
 */
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }

    public void setUserId(String identifier) {
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void setCustomKey(String key, int value) {
    }

    public void setCustomKey(String key, long value) {
    }

    public void setCustomKey(String key, boolean value) {
    }
}
