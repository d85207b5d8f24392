/*
 * Measures elapsed wall-clock time from the moment of creation. Build one with forClass or
 * forName, then call logElapsed any number of times. Each call logs, at debug level, the
 * milliseconds since construction with the label.
 */
package com.selrinex.mobile.utils;

import androidx.annotation.NonNull;

import timber.log.Timber;

public class LogTimer {

    private final String label;
    private final long startTimeMillis;

    private LogTimer(@NonNull String label) {
        this.label = label;
        this.startTimeMillis = System.currentTimeMillis();
    }

    @NonNull
    public static LogTimer forClass(@NonNull Class<?> clazz) {
        // The class's simple name becomes the label, for example "MainActivity" for that class.
        return forName(clazz.getSimpleName());
    }

    @NonNull
    public static LogTimer forName(@NonNull String label) {
        return new LogTimer(label);
    }

    public void logElapsed() {
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        Timber.d("for %s: %s millis", label, elapsedTimeMillis);
    }
}
