/*
 * Stand-in for the Queue-it waiting-room SDK's exception (not served by any registry).
 */
package com.queue_it.androidsdk;

public class QueueITException extends Exception {
    public QueueITException(String message) {
        super(message);
    }
}
