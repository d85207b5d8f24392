package com.selrinex.mobile.utils.logging;

import timber.log.Timber;

/**
 * Provides a logging tree that may be enabled or disabled.
 */
public interface LogTreeProvider {
    /**
     * @return Whether this logger is enabled or not.
     */
    boolean isEnabled();

    /**
     * Create a Timber tree that is a logger.
     * @return A logging framework.
     */
    Timber.Tree createTree();
}
