/*
 * Stand-in for the Queue-it waiting-room SDK's "queue passed" info (not served by any registry),
 * under the name the code calls it by: a() is the queue token.
 */
package com.queue_it.androidsdk;

public class i {
    private final String token;

    public i(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
