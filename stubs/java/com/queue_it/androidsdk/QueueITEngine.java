/*
 * Stand-in for the Queue-it waiting-room SDK's engine (not served by any registry). There is no
 * waiting room here: running the engine reports the queue as unavailable, so the app goes on
 * without a queue token.
 */
package com.queue_it.androidsdk;

import android.content.Context;

public class QueueITEngine {
    private final QueueListener listener;
    private boolean inQueue;

    public QueueITEngine(Context context, String customerId, String eventOrAliasId, QueueListener listener) {
        this.listener = listener;
    }

    public boolean isInQueue() {
        return inQueue;
    }

    public void run(Context context) {
        inQueue = true;
        listener.onSessionRestart(this);
        inQueue = false;
        listener.onQueueItUnavailable();
    }
}
