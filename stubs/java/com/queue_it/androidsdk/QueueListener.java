/*
 * Stand-in for the Queue-it waiting-room SDK's listener (not served by any registry).
 */
package com.queue_it.androidsdk;

public abstract class QueueListener {
    public abstract void onError(Error error, String errorMessage);

    public abstract void onQueueDisabled();

    public abstract void onQueueItUnavailable();

    public abstract void onQueuePassed(QueuePassedInfo queuePassedInfo);

    public abstract void onQueueViewWillOpen();

    public void onSessionRestart(QueueITEngine engine) {
    }

    public void onUserExited() {
    }

    public void onWebViewClosed() {
    }
}
