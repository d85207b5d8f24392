package com.selrinex.mobile.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Logs screen views, errors and the signed-in user id to Firebase. Errors flagged as non-fatal are
 * also kept in the crash log.
 */
public class FirebaseLoggingUtil {

    public enum FirebaseLogType {
        SYSTEM_TOKEN_REFRESH_ERROR,
        USER_TOKEN_REFRESH_ERROR
    }

    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseLoggingUtil(@NonNull FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public void logError(@NonNull FirebaseLogType type, int statusCode, @Nullable String message, boolean nonFatal) {
        Bundle params = new Bundle();
        params.putInt("status_code", statusCode);
        params.putString("message", message);
        firebaseAnalytics.logEvent(type.name().toLowerCase(java.util.Locale.US), params);
        if (nonFatal) {
            FirebaseCrashlytics.getInstance().log(type.name() + " " + statusCode + ": " + message);
        }
    }

    public void logScreenView(@NonNull Activity activity, @NonNull String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", activity.getClass().getSimpleName());
        firebaseAnalytics.logEvent("screen_view", params);
    }

    public void setUserId(@Nullable String userId) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    public void logMissingNavigationHelper(@NonNull String screenName) {
        Timber.w("No navigation helper on %s", screenName);
        FirebaseCrashlytics.getInstance().log("Missing navigation helper: " + screenName);
    }

    public void onNavigationHelperMissing(@NonNull String screenName) {
        logMissingNavigationHelper(screenName);
    }
}
