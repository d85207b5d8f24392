package com.selrinex.mobile.selrinex.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects this {@link android.content.BroadcastReceiver} manually on its first receive.
 */
public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
    /**
     * Flag indicating whether this receiver has already been injected.
     */
    private volatile boolean injected = false;

    /**
     * Lock used to protect the injection of this receiver.
     */
    private final Object injectLock = new Object();

    /**
     * Injects this receiver if it has not already been injected.
     */
    protected void inject(Context context) {
        // The volatile flag lets later receives skip the lock.
        if (!injected) {
            synchronized (injectLock) {
                // Checked again under the lock so two concurrent first receives inject only once.
                if (!injected) {
                    ((ReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((NotificationDismissedReceiver) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    /**
     * Subclasses must call super first, or their injected fields stay null.
     */
    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
