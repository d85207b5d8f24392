/*
 * Log tree provider that is never enabled and whose createTree returns null.
 */
package com.selrinex.mobile.utils.logging;

import timber.log.Timber;

public class NoOpLogTreeProvider implements LogTreeProvider {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Timber.Tree createTree() {
        return null;
    }
}
