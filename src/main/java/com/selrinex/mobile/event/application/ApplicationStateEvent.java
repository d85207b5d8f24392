/*
 * Immutable event telling whether the application is now in the foreground.
 */
package com.selrinex.mobile.event.application;

public class ApplicationStateEvent {

    public final boolean isForeground;

    public ApplicationStateEvent(boolean isForeground) {
        this.isForeground = isForeground;
    }
}
