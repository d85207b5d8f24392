/*
 * Runs each submitted task later on the Android main thread by posting it to a Handler bound to
 * the main Looper.
 */
package com.selrinex.mobile.selrinex.async;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(@NonNull Runnable command) {
        mainHandler.post(command);
    }
}
