/*
 * Stand-in for the Queue-it waiting-room SDK's "queue passed" info (not served by any registry).
 */
package com.queue_it.androidsdk;

public class QueuePassedInfo {
    private final String queueItToken;

    public QueuePassedInfo(String queueItToken) {
        this.queueItToken = queueItToken;
    }

    public String getQueueItToken() {
        return queueItToken;
    }
}
