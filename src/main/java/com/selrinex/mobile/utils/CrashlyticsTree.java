/*
 * Timber tree that drops verbose and debug messages. It forwards every other message to
 * Crashlytics as a log line, and also records any attached throwable as a non-fatal exception. The
 * tag is not sent.
 */
package com.selrinex.mobile.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {
    @Override
    protected void log(int priority, @Nullable String tag, @NonNull String message, @Nullable Throwable t) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return;
        }

        FirebaseCrashlytics.getInstance().log(message);

        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }
}
