/*
 * Stand-in for the Queue-it waiting-room SDK's error kinds (not served by any registry), under the
 * name the code calls it by.
 */
package com.queue_it.androidsdk;

public enum a {
    NETWORK_ERROR,
    SERVER_ERROR
}
