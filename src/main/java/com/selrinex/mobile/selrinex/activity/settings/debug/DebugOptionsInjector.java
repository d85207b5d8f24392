/*
 * Declares the component method that injects a DebugOptionsActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings.debug;

public interface DebugOptionsInjector {
    void injectDebugOptions(DebugOptionsActivity debugOptionsActivity);
}
