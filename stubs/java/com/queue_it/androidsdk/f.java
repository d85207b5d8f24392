/*
 * Stand-in for the Queue-it waiting-room SDK's engine (not served by any registry), under the name the
 * code calls it by. There is no waiting room here: running the engine reports the queue as
 * unavailable, so the app goes on without a queue token.
 */
package com.queue_it.androidsdk;

import android.content.Context;

public class f {
    private final h listener;
    private boolean running;

    public f(Context context, String customerId, String eventOrAliasId, h listener) {
        this.listener = listener;
    }

    /** Whether a queue request is in progress. */
    public boolean E() {
        return running;
    }

    /** Runs the queue check. */
    public void M(Context context) {
        running = true;
        listener.f(this);
        running = false;
        listener.c();
    }
}
