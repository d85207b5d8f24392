/*
 * Stand-in for the Queue-it waiting-room SDK's error kinds (not served by any registry).
 */
package com.queue_it.androidsdk;

public enum Error {
    NETWORK_ERROR,
    SERVER_ERROR
}
