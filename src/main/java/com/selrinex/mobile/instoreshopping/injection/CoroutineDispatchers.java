/*
 * Singleton that hands out the kotlinx.coroutines IO and Default dispatchers. The private
 * constructor leaves INSTANCE as the only instance.
 */
package com.selrinex.mobile.instoreshopping.injection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();

    private CoroutineDispatchers() {
    }

    public final CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }

    public final CoroutineDispatcher defaultDispatcher() {
        return Dispatchers.getDefault();
    }
}
